package com.brivitix.ananda.ui.viewmodels;

public final class BenefitIllustrationViewModelKey implements i.a.a {

	/**
	 * The name comes only from BenefitIllustrationViewModelNames, so keep the two in step.
	 */
	public static String resolveClassName()
	{
		String className = BenefitIllustrationViewModelNames.getClassName();
		h.b.e_2.d(className);
		return className;
	}
}
