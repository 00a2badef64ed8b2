/*
 * Dagger module with one binding that adds ScrapeCardViewModel_AssistedFactory to a string-keyed
 * multibound map of assisted view model factories.
 */
package com.bridario.module_first.mine.vm;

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
public interface ScrapeCardViewModel_HiltModule {
  /**
   * The key has to equal ScrapeCardViewModel's fully qualified class name, since entries are
   * looked up by the requested class's name.
   */
  @Binds
  @IntoMap
  @StringKey("com.bridario.module_first.mine.vm.ScrapeCardViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ScrapeCardViewModel_AssistedFactory factory);
}
