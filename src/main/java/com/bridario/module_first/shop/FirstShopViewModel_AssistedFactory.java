/*
 * Assisted factory for FirstShopViewModel; FirstShopViewModel_HiltModule binds it into the view
 * model factory map under that class's name.
 */
package com.bridario.module_first.shop;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds the view model with a fresh repository from the provider on each call. The saved state
 * handle is not used.
 */
public final class FirstShopViewModel_AssistedFactory implements ViewModelAssistedFactory<FirstShopViewModel> {
  /**
   * Held unresolved, so a repository is only obtained when create runs, once per view model.
   */
  private final Provider<FirstShopRepository> repository;

  @Inject
  FirstShopViewModel_AssistedFactory(Provider<FirstShopRepository> repository) {
    this.repository = repository;
  }

  @Override
  public FirstShopViewModel create(SavedStateHandle handle) {
    return new FirstShopViewModel(repository.get());
  }
}
