/*
 * Dagger's factory for CommonSecKillViewModel_AssistedFactory. create wraps a repository provider.
 * Each get then builds a new assisted factory through newInstance, passing that provider on
 * unresolved. So Dagger can make the assisted factory without first being able to make a
 * repository.
 */
package com.bridario.lib_common.kotlin.ui.viewModel;

import com.bridario.lib_common.kotlin.repository.MyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonSecKillViewModel_AssistedFactory_Factory implements Factory<CommonSecKillViewModel_AssistedFactory> {
  /**
   * Fixed at construction; every get call hands the same provider to a new assisted factory.
   */
  private final Provider<MyRepository> repositoryProvider;

  public CommonSecKillViewModel_AssistedFactory_Factory(Provider<MyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommonSecKillViewModel_AssistedFactory get() {
    // This passes the provider itself, not its value, so no repository is resolved when the
    // factory is built. Resolution waits until a view model is created.
    return newInstance(repositoryProvider);
  }

  /**
   * A static counterpart of the constructor, with the same result.
   */
  public static CommonSecKillViewModel_AssistedFactory_Factory create(
      Provider<MyRepository> repositoryProvider) {
    return new CommonSecKillViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  /**
   * This is kept separate from get() so callers holding a provider can build the factory without
   * an instance of this class.
   */
  public static CommonSecKillViewModel_AssistedFactory newInstance(Provider<MyRepository> repository) {
    return new CommonSecKillViewModel_AssistedFactory(repository);
  }
}
