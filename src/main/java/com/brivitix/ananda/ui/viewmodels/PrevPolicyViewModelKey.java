package com.brivitix.ananda.ui.viewmodels;

public final class PrevPolicyViewModelKey {

	/**
	 * The name comes only from PrevPolicyViewModelNames, so keep the two in step.
	 */
	public static String resolveClassName()
	{
		String className = PrevPolicyViewModelNames.getClassName();
		dagger.internal.Preconditions.checkNotNullFromProvides(className);
		return className;
	}
}
