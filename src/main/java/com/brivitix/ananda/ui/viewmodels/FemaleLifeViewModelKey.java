package com.brivitix.ananda.ui.viewmodels;

public final class FemaleLifeViewModelKey implements i.a.a {

	/**
	 * The name comes only from FemaleLifeViewModelNames, so keep the two in step.
	 */
	public static String resolveClassName()
	{
		String className = FemaleLifeViewModelNames.getClassName();
		h.b.e_2.d(className);
		return className;
	}
}
