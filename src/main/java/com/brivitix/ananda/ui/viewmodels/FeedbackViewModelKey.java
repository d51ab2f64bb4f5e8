package com.brivitix.ananda.ui.viewmodels;

public final class FeedbackViewModelKey implements i.a.a {

	/**
	 * The name comes only from FeedbackViewModelNames, so keep the two in step.
	 */
	public static String resolveClassName()
	{
		String className = FeedbackViewModelNames.getClassName();
		h.b.e_2.d(className);
		return className;
	}
}
