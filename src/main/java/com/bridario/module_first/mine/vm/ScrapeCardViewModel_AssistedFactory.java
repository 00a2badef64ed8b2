/*
 * Assisted factory for ScrapeCardViewModel; ScrapeCardViewModel_HiltModule binds it into the view
 * model factory map, so a request for that view model ends in create.
 */
package com.bridario.module_first.mine.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.bridario.module_first.mine.repository.ScrapeCardRepository;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds the view model with a fresh repository from the provider on each call. The saved state
 * handle is not used.
 */
public final class ScrapeCardViewModel_AssistedFactory implements ViewModelAssistedFactory<ScrapeCardViewModel> {
  /**
   * Held unresolved: no repository is obtained when the factory is injected, only each time create
   * runs.
   */
  private final Provider<ScrapeCardRepository> repository;

  @Inject
  ScrapeCardViewModel_AssistedFactory(Provider<ScrapeCardRepository> repository) {
    this.repository = repository;
  }

  @Override
  public ScrapeCardViewModel create(SavedStateHandle handle) {
    return new ScrapeCardViewModel(repository.get());
  }
}
