/*
 * Fetches the app launch status from the plans repository for the splash screen. getLaunchData
 * sets a fixed key on the request holder, and a switchMap on it calls getLaunchStatus; the caller
 * observes the LiveData that switchMap returns. Each call to getLaunchData posts again and so
 * starts a new status request.
 */
package com.brivitix.ananda.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.brivitix.ananda.data.repository.PlansRepository;
import com.brivitix.ananda.data.model.util.LaunchRes;
import com.brivitix.ananda.utils.Resource;

public final class SplashViewModel extends ViewModel {

	private final PlansRepository repository;

	private final MutableLiveData<String> launchRequestKeys;

	private final LiveData<Resource<LaunchRes>> launchResult;

	private final LiveData<Resource<LaunchRes>> launchOutput;

	public SplashViewModel(PlansRepository repository) {
		this.repository = repository;

		this.launchRequestKeys = new MutableLiveData<>();


		// Every posted request reloads the launch status; the value itself is not used.
		LiveData<Resource<LaunchRes>> launchData = Transformations.switchMap(this.launchRequestKeys,
				new androidx.arch.core.util.Function() {
					@Override
					public final LiveData apply(Object it) {
						return repository.getLaunchStatus();
					}
				});
		this.launchResult = launchData;

		this.launchOutput = this.launchResult;
	}

	public final void requestLaunch(String request) {
		this.launchRequestKeys.setValue(request);
	}

	public final LiveData<Resource<LaunchRes>> getLaunchResult() {
		return this.launchOutput;
	}

	/**
	 * Asks for the launch status and returns the result the splash screen observes.
	 */
	public final LiveData<Resource<LaunchRes>> getLaunchData() {
		// Posting before returning loses nothing: switchMap calls the repository only once the
		// returned LiveData gains an active observer.
		requestLaunch("launch");
		return getLaunchResult();
	}
}
