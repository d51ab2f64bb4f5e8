package com.brivitix.ananda.ui.viewmodels;

public final class LoginViewModelKey implements i.a.a {

	/**
	 * The name comes only from LoginViewModelNames, so keep the two in step.
	 */
	public static String resolveClassName()
	{
		String className = LoginViewModelNames.getClassName();
		h.b.e_2.d(className);
		return className;
	}
}
