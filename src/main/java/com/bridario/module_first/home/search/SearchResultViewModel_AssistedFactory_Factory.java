/*
 * Lets Dagger build SearchResultViewModel_AssistedFactory. The static create wraps the repository
 * provider in this factory, get builds a new assisted factory from that provider on each call, and
 * the static newInstance is the one place that calls the assisted factory's constructor.
 */
package com.bridario.module_first.home.search;

import com.bridario.module_first.home.repository.CommonProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the assisted factory; it passes on the repository provider itself.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchResultViewModel_AssistedFactory_Factory implements Factory<SearchResultViewModel_AssistedFactory> {
  private final Provider<CommonProductRepository> repositoryProvider;

  public SearchResultViewModel_AssistedFactory_Factory(Provider<CommonProductRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchResultViewModel_AssistedFactory get() {
    // Hands over the provider itself, not repositoryProvider.get(), so no repository is made until
    // a view model is built.
    return newInstance(repositoryProvider);
  }

  public static SearchResultViewModel_AssistedFactory_Factory create(
      Provider<CommonProductRepository> repositoryProvider) {
    return new SearchResultViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static SearchResultViewModel_AssistedFactory newInstance(Provider<CommonProductRepository> repository) {
    return new SearchResultViewModel_AssistedFactory(repository);
  }
}
