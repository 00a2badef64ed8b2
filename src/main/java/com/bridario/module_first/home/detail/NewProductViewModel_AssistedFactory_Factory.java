/*
 * Dagger builds this factory once through create, then calls get or newInstance to make the
 * assisted factory. Handing over the provider rather than a repository lets the assisted factory
 * draw one per view model.
 */
package com.bridario.module_first.home.detail;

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
public final class NewProductViewModel_AssistedFactory_Factory implements Factory<NewProductViewModel_AssistedFactory> {
  private final Provider<CommonProductRepository> repositoryProvider;

  public NewProductViewModel_AssistedFactory_Factory(Provider<CommonProductRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewProductViewModel_AssistedFactory get() {
    // Each call builds a new assisted factory around the same provider.
    return newInstance(repositoryProvider);
  }

  public static NewProductViewModel_AssistedFactory_Factory create(
      Provider<CommonProductRepository> repositoryProvider) {
    return new NewProductViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static NewProductViewModel_AssistedFactory newInstance(Provider<CommonProductRepository> repository) {
    return new NewProductViewModel_AssistedFactory(repository);
  }
}
