package com.brivitix.ananda.ui.viewmodels;

public final class CasesViewModelKey implements i.a.a {

	/**
	 * The name comes only from CasesViewModelNames, so keep the two in step.
	 */
	public static String resolveClassName()
	{
		String className = CasesViewModelNames.getClassName();
		h.b.e_2.d(className);
		return className;
	}
}
