/*
 * Builds CommonSecKillViewModel for Hilt's view-model factory. It is injected with a repository
 * provider, and create, called with the view model's SavedStateHandle, returns a new view model
 * holding the repository.
 */
package com.bridario.lib_common.kotlin.ui.viewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.bridario.lib_common.kotlin.repository.MyRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CommonSecKillViewModel_AssistedFactory implements ViewModelAssistedFactory<CommonSecKillViewModel> {
  private final Provider<MyRepository> repository;

  /**
   * Package-private: within the code shown, only
   * CommonSecKillViewModel_AssistedFactory_Factory.newInstance calls it.
   */
  @Inject
  CommonSecKillViewModel_AssistedFactory(Provider<MyRepository> repository) {
    this.repository = repository;
  }

  @Override
  public CommonSecKillViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored. Each call asks the provider again, so the repository's
    // binding scope decides whether view models share one instance.
    return new CommonSecKillViewModel(repository.get());
  }
}
