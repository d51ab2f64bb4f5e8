/*
 * Returns the Names class's class name, with Dagger's null check throwing on null.
 */
package com.brivitix.ananda.ui.viewmodels;

public final class PlansViewModelKey {

	public static String resolveClassName()
	{
		String className = PlansViewModelNames.getClassName();
		dagger.internal.Preconditions.checkNotNullFromProvides(className);
		return className;
	}
}
