package com.brivitix.ananda.ui.viewmodels;

public final class AddressViewModelKey implements i.a.a {

	/**
	 * The name comes only from AddressViewModelNames, so keep the two in step.
	 */
	public static String resolveClassName()
	{
		String className = AddressViewModelNames.getClassName();
		h.b.e_2.d(className);
		return className;
	}
}
