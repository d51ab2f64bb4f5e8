/*
 * Returns the Names class's class name string, with Dagger's null check throwing on null.
 */
package com.brivitix.ananda.ui.viewmodels;

public final class BenefitIllustrationViewModelKey {

	public static String resolveClassName()
	{
		String className = BenefitIllustrationViewModelNames.getClassName();
		dagger.internal.Preconditions.checkNotNullFromProvides(className);
		return className;
	}
}
