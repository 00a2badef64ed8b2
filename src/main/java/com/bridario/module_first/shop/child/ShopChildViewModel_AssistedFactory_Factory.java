/*
 * Dagger factory for ShopChildViewModel_AssistedFactory. get hands over the stored repository
 * provider itself rather than a repository, so no repository is resolved until a view model is
 * created. The static create and newInstance methods build the factory and the assisted factory
 * directly.
 */
package com.bridario.module_first.shop.child;

import com.bridario.module_first.shop.FirstShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShopChildViewModel_AssistedFactory_Factory implements Factory<ShopChildViewModel_AssistedFactory> {
  private final Provider<FirstShopRepository> repositoryProvider;

  public ShopChildViewModel_AssistedFactory_Factory(
      Provider<FirstShopRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShopChildViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  public static ShopChildViewModel_AssistedFactory_Factory create(
      Provider<FirstShopRepository> repositoryProvider) {
    return new ShopChildViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static ShopChildViewModel_AssistedFactory newInstance(
      Provider<FirstShopRepository> repository) {
    return new ShopChildViewModel_AssistedFactory(repository);
  }
}
