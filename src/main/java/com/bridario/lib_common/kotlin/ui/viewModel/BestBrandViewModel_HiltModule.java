/*
 * Adds BestBrandViewModel_AssistedFactory to a Dagger map of view-model factories, keyed by a
 * String.
 */
package com.bridario.lib_common.kotlin.ui.viewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface BestBrandViewModel_HiltModule {
  /**
   * The key is the view model's fully qualified class name; a Dagger map binding rejects a second
   * entry with the same key.
   */
  @Binds
  @IntoMap
  @StringKey("com.bridario.lib_common.kotlin.ui.viewModel.BestBrandViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(BestBrandViewModel_AssistedFactory factory);
}
