package com.brivitix.ananda.ui.viewmodels;

public final class ProposalOptionViewModelKey implements i.a.a {

	/**
	 * The name comes only from ProposalOptionViewModelNames, so keep the two in step.
	 */
	public static String resolveClassName()
	{
		String className = ProposalOptionViewModelNames.getClassName();
		h.b.e_2.d(className);
		return className;
	}
}
