package com.brivitix.ananda.ui.viewmodels;

public final class EKycDetailsViewModelKey implements i.a.a {

	/**
	 * The name comes only from EKycDetailsViewModelNames, so keep the two in step.
	 */
	public static String resolveClassName()
	{
		String className = EKycDetailsViewModelNames.getClassName();
		h.b.e_2.d(className);
		return className;
	}
}
