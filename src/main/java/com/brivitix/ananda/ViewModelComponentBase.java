package com.brivitix.ananda;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * The view model component's type: Hilt's view model factory reads its provider map.
 */
public abstract class ViewModelComponentBase implements dagger.hilt.internal.GeneratedComponent, ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint {

  public abstract Map<String, javax.inject.Provider<ViewModel>> getViewModelProviderMap();

  @Override
  public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
    return getViewModelProviderMap();
  }
}
