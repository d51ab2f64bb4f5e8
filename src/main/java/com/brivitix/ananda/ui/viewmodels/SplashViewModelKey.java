package com.brivitix.ananda.ui.viewmodels;

public final class SplashViewModelKey {

	/**
	 * The name comes only from SplashViewModelNames, so keep the two in step.
	 */
	public static String resolveClassName()
	{
		String className = SplashViewModelNames.getClassName();
		dagger.internal.Preconditions.checkNotNullFromProvides(className);
		return className;
	}
}
