/*
 * Creates NewOrderListViewModel for the factory map entry bound in
 * NewOrderListViewModel_HiltModule. Dagger passes the repository Provider to the injected
 * constructor, and it is resolved only inside create, when a view model is actually made.
 */
package com.bridario.module_first.mine.order;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.bridario.module_first.home.repository.CommonProductRepository;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds the view model with a fresh repository from the provider on each call. The saved state
 * handle is not used.
 */
public final class NewOrderListViewModel_AssistedFactory implements ViewModelAssistedFactory<NewOrderListViewModel> {
  private final Provider<CommonProductRepository> repository;

  @Inject
  NewOrderListViewModel_AssistedFactory(Provider<CommonProductRepository> repository) {
    this.repository = repository;
  }

  @Override
  public NewOrderListViewModel create(SavedStateHandle handle) {
    // repository.get() runs once per create call. Whether two view models share a repository
    // depends on how CommonProductRepository is bound.
    return new NewOrderListViewModel(repository.get());
  }
}
