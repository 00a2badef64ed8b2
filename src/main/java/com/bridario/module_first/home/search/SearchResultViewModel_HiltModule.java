/*
 * Binds SearchResultViewModel_AssistedFactory into the map of view model assisted factories. The
 * key is a literal string, so it must be updated by hand if SearchResultViewModel is renamed or
 * moved to another package.
 */
package com.bridario.module_first.home.search;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts the assisted factory into the view model factory map, keyed by the view model's full class
 * name.
 */
@dagger.Module
public interface SearchResultViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.bridario.module_first.home.search.SearchResultViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SearchResultViewModel_AssistedFactory factory);
}
