package com.brivitix.ananda.ui.viewmodels;

public final class EKycViewModelKey implements i.a.a {

	/**
	 * The name comes only from EKycViewModelNames, so keep the two in step.
	 */
	public static String resolveClassName()
	{
		String className = EKycViewModelNames.getClassName();
		h.b.e_2.d(className);
		return className;
	}
}
