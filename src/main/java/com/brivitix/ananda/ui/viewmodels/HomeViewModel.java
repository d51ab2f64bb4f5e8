package com.brivitix.ananda.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0;

/**
 * The instance initializer runs before the constructor body, so homeMessage is set on
 * construction.
 */
public final class HomeViewModel extends ViewModel {

	private final c0<String> homeMessage;
	{
		c0<String> message = new c0<String>();
		message.l("This is home Fragment");
		this.homeMessage = message;
	}

	public HomeViewModel() {
	}
}
