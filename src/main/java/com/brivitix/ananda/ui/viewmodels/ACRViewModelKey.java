/*
 * Returns the Names class's class name, with Dagger's null check throwing on null.
 */
package com.brivitix.ananda.ui.viewmodels;

public final class ACRViewModelKey {

	public static String resolveClassName()
	{
		String className = ACRViewModelNames.getClassName();
		dagger.internal.Preconditions.checkNotNullFromProvides(className);
		return className;
	}
}
