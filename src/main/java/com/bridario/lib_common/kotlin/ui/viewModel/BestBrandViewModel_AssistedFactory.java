/*
 * Builds BestBrandViewModel instances when asked with a SavedStateHandle, using a MyRepository
 * taken from an injected Provider.
 */
package com.bridario.lib_common.kotlin.ui.viewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.bridario.lib_common.kotlin.repository.MyRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class BestBrandViewModel_AssistedFactory implements ViewModelAssistedFactory<BestBrandViewModel> {
  private final Provider<MyRepository> repository;

  @Inject
  BestBrandViewModel_AssistedFactory(Provider<MyRepository> repository) {
    this.repository = repository;
  }

  @Override
  public BestBrandViewModel create(SavedStateHandle handle) {
    // The repository is fetched from the Provider on every create call, and the handle is not
    // passed to the view model.
    return new BestBrandViewModel(repository.get());
  }
}
