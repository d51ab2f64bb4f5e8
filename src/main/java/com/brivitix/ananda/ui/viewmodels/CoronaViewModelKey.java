package com.brivitix.ananda.ui.viewmodels;

public final class CoronaViewModelKey implements i.a.a {

	/**
	 * The name comes only from CoronaViewModelNames, so keep the two in step.
	 */
	public static String resolveClassName()
	{
		String className = CoronaViewModelNames.getClassName();
		h.b.e_2.d(className);
		return className;
	}
}
