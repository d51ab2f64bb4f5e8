package com.brivitix.ananda.ui.viewmodels;

public final class PlanDetailViewModelKey implements i.a.a {

	/**
	 * The name comes only from PlanDetailViewModelNames, so keep the two in step.
	 */
	public static String resolveClassName()
	{
		String className = PlanDetailViewModelNames.getClassName();
		h.b.e_2.d(className);
		return className;
	}
}
