package com.brivitix.ananda.ui.viewmodels;

public final class AddInfoViewModelKey implements i.a.a {

	/**
	 * The name comes only from AddInfoViewModelNames, so keep the two in step.
	 */
	public static String resolveClassName()
	{
		String className = AddInfoViewModelNames.getClassName();
		h.b.e_2.d(className);
		return className;
	}
}
