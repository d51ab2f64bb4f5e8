package com.brivitix.ananda.ui.viewmodels;

public final class MedicalViewModelKey implements i.a.a {

	/**
	 * The name comes only from MedicalViewModelNames, so keep the two in step.
	 */
	public static String resolveClassName()
	{
		String className = MedicalViewModelNames.getClassName();
		h.b.e_2.d(className);
		return className;
	}
}
