package com.brivitix.ananda.ui.viewmodels;

public final class OccupationViewModelKey implements i.a.a {

	/**
	 * The name comes only from OccupationViewModelNames, so keep the two in step.
	 */
	public static String resolveClassName()
	{
		String className = OccupationViewModelNames.getClassName();
		h.b.e_2.d(className);
		return className;
	}
}
