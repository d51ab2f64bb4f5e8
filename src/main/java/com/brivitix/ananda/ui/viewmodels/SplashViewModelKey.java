package com.brivitix.ananda.ui.viewmodels;

public final class SplashViewModelKey implements i.a.a {

	/**
	 * The name comes only from SplashViewModelNames, so keep the two in step.
	 */
	public static String resolveClassName()
	{
		String className = SplashViewModelNames.getClassName();
		h.b.e_2.d(className);
		return className;
	}
}
