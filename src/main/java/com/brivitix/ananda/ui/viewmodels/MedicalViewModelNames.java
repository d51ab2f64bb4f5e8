/*
 * Supplies one fixed, fully qualified view model class name string.
 */
package com.brivitix.ananda.ui.viewmodels;

public final class MedicalViewModelNames {

	public static String getClassName()
	{
		return "com.brivitix.ananda.ui.viewmodels.MedicalViewModel";
	}
}
