/*
 * Creates ShopChildViewModel instances for Hilt's ViewModel factory, asking the repository
 * provider for a repository on each create call; the SavedStateHandle is not used.
 */
package com.bridario.module_first.shop.child;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.bridario.module_first.shop.FirstShopRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ShopChildViewModel_AssistedFactory implements ViewModelAssistedFactory<ShopChildViewModel> {
  private final Provider<FirstShopRepository> repository;

  @Inject
  ShopChildViewModel_AssistedFactory(Provider<FirstShopRepository> repository) {
    this.repository = repository;
  }

  @Override
  public ShopChildViewModel create(SavedStateHandle handle) {
    return new ShopChildViewModel(repository.get());
  }
}
