/*
 * Reached through the view model factory map that SearchResultViewModel_HiltModule fills, and Hilt
 * injects the repository provider through the package-private constructor.
 */
package com.bridario.module_first.home.search;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.bridario.module_first.home.repository.CommonProductRepository;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds the view model with a fresh repository from the provider on each call. The saved state
 * handle is not used.
 */
public final class SearchResultViewModel_AssistedFactory implements ViewModelAssistedFactory<SearchResultViewModel> {
  /**
   * Kept as a provider rather than an instance, so a repository is obtained only when create runs.
   */
  private final Provider<CommonProductRepository> repository;

  @Inject
  SearchResultViewModel_AssistedFactory(Provider<CommonProductRepository> repository) {
    this.repository = repository;
  }

  @Override
  public SearchResultViewModel create(SavedStateHandle handle) {
    return new SearchResultViewModel(repository.get());
  }
}
