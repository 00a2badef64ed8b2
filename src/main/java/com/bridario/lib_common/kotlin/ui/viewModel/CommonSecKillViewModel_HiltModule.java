/*
 * Adds CommonSecKillViewModel_AssistedFactory to Hilt's map of view-model factories, keyed by the
 * view model's full class name, which must match the class for the lookup to find it.
 */
package com.bridario.lib_common.kotlin.ui.viewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CommonSecKillViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.bridario.lib_common.kotlin.ui.viewModel.CommonSecKillViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(CommonSecKillViewModel_AssistedFactory factory);
}
