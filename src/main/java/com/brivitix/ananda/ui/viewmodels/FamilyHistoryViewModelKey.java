package com.brivitix.ananda.ui.viewmodels;

public final class FamilyHistoryViewModelKey implements i.a.a {

	/**
	 * The name comes only from FamilyHistoryViewModelNames, so keep the two in step.
	 */
	public static String resolveClassName()
	{
		String className = FamilyHistoryViewModelNames.getClassName();
		h.b.e_2.d(className);
		return className;
	}
}
