/*
 * Builds BestBrandViewModel_AssistedFactory objects for the dependency graph. The instance method
 * get and the static create both hold the repository Provider, and get delegates to newInstance so
 * both paths build the assisted factory the same way.
 */
package com.bridario.lib_common.kotlin.ui.viewModel;

import com.bridario.lib_common.kotlin.repository.MyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BestBrandViewModel_AssistedFactory_Factory implements Factory<BestBrandViewModel_AssistedFactory> {
  private final Provider<MyRepository> repositoryProvider;

  public BestBrandViewModel_AssistedFactory_Factory(Provider<MyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BestBrandViewModel_AssistedFactory get() {
    // The Provider itself is handed on, not a resolved repository, so no repository is fetched
    // until the view model is created.
    return newInstance(repositoryProvider);
  }

  public static BestBrandViewModel_AssistedFactory_Factory create(
      Provider<MyRepository> repositoryProvider) {
    return new BestBrandViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  /**
   * Static, so a caller holding a Provider can build the assisted factory without first creating
   * this Factory.
   */
  public static BestBrandViewModel_AssistedFactory newInstance(Provider<MyRepository> repository) {
    return new BestBrandViewModel_AssistedFactory(repository);
  }
}
