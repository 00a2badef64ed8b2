/*
 * Adds FreeGiftViewModel_AssistedFactory to a Dagger map of view-model factories, keyed by a
 * String.
 */
package com.bridario.lib_common.kotlin.ui.viewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface FreeGiftViewModel_HiltModule {
  /**
   * The key is the view model's fully qualified class name; a Dagger map binding rejects a
   * duplicate key.
   */
  @Binds
  @IntoMap
  @StringKey("com.bridario.lib_common.kotlin.ui.viewModel.FreeGiftViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(FreeGiftViewModel_AssistedFactory factory);
}
