package com.brivitix.ananda.ui.viewmodels;

public final class ACRViewModelKey implements i.a.a {

	/**
	 * The name comes only from ACRViewModelNames, so keep the two in step.
	 */
	public static String resolveClassName()
	{
		String className = ACRViewModelNames.getClassName();
		h.b.e_2.d(className);
		return className;
	}
}
