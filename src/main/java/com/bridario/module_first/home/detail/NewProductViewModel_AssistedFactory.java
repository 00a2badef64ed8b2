/*
 * Hilt calls create whenever a NewProductViewModel is needed, and the repository is drawn from its
 * provider at that moment rather than when this factory is built.
 */
package com.bridario.module_first.home.detail;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.bridario.module_first.home.repository.CommonProductRepository;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds the view model with a fresh repository from the provider on each call. The saved state
 * handle is not used.
 */
public final class NewProductViewModel_AssistedFactory implements ViewModelAssistedFactory<NewProductViewModel> {
  private final Provider<CommonProductRepository> repository;

  @Inject
  NewProductViewModel_AssistedFactory(Provider<CommonProductRepository> repository) {
    this.repository = repository;
  }

  @Override
  public NewProductViewModel create(SavedStateHandle handle) {
    return new NewProductViewModel(repository.get());
  }
}
