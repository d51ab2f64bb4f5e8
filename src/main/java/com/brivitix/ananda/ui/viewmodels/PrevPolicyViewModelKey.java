package com.brivitix.ananda.ui.viewmodels;

public final class PrevPolicyViewModelKey implements i.a.a {

	/**
	 * The name comes only from PrevPolicyViewModelNames, so keep the two in step.
	 */
	public static String resolveClassName()
	{
		String className = PrevPolicyViewModelNames.getClassName();
		h.b.e_2.d(className);
		return className;
	}
}
