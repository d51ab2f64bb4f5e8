package com.brivitix.ananda.ui.viewmodels;

public final class ProposalOptionViewModelKey {

	/**
	 * The name comes only from ProposalOptionViewModelNames, so keep the two in step.
	 */
	public static String resolveClassName()
	{
		String className = ProposalOptionViewModelNames.getClassName();
		dagger.internal.Preconditions.checkNotNullFromProvides(className);
		return className;
	}
}
