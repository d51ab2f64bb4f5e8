package com.brivitix.ananda.ui.viewmodels;

public final class BasicInfoViewModelKey implements i.a.a {

	/**
	 * The name comes only from BasicInfoViewModelNames, so keep the two in step.
	 */
	public static String resolveClassName()
	{
		String className = BasicInfoViewModelNames.getClassName();
		h.b.e_2.d(className);
		return className;
	}
}
