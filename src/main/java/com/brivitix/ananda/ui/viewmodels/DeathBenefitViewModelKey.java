package com.brivitix.ananda.ui.viewmodels;

public final class DeathBenefitViewModelKey implements i.a.a {

	/**
	 * The name comes only from DeathBenefitViewModelNames, so keep the two in step.
	 */
	public static String resolveClassName()
	{
		String className = DeathBenefitViewModelNames.getClassName();
		h.b.e_2.d(className);
		return className;
	}
}
