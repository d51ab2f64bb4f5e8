package com.brivitix.ananda.ui.viewmodels;

public final class NominationViewModelKey implements i.a.a {

	/**
	 * The name comes only from NominationViewModelNames, so keep the two in step.
	 */
	public static String resolveClassName()
	{
		String className = NominationViewModelNames.getClassName();
		h.b.e_2.d(className);
		return className;
	}
}
