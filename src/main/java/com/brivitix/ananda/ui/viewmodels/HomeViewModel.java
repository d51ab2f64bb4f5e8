/*
 * Holds one fixed home message in a LiveData whose value is set in the instance initializer,
 * before the constructor body runs.
 */
package com.brivitix.ananda.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class HomeViewModel extends ViewModel {

	private final MutableLiveData<String> homeMessage;
	{
		MutableLiveData<String> message = new MutableLiveData<String>();
		message.setValue("This is home Fragment");
		this.homeMessage = message;
	}

	public HomeViewModel() {
	}
}
