package com.brivitix.ananda.ui.viewmodels;

public final class PremiumCalculatorViewModelKey implements i.a.a {

	/**
	 * The name comes only from PremiumCalculatorViewModelNames, so keep the two in step.
	 */
	public static String resolveClassName()
	{
		String className = PremiumCalculatorViewModelNames.getClassName();
		h.b.e_2.d(className);
		return className;
	}
}
