package com.brivitix.ananda.ui.viewmodels;

public final class PlansViewModelKey implements i.a.a {

	/**
	 * The name comes only from PlansViewModelNames, so keep the two in step.
	 */
	public static String resolveClassName()
	{
		String className = PlansViewModelNames.getClassName();
		h.b.e_2.d(className);
		return className;
	}
}
