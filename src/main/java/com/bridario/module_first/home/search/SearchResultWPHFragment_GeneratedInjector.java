/*
 * Hilt's fragment component implements this interface, so casting that component to this type
 * gives the one call that fills SearchResultWPHFragment's injected members.
 */
package com.bridario.module_first.home.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in FragmentComponent, through which a SearchResultWPHFragment instance is
 * injected.
 */
@OriginatingElement(
    topLevelClass = SearchResultWPHFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchResultWPHFragment_GeneratedInjector {
  /**
   * Takes the fragment instance whose injected fields are to be set.
   */
  void injectSearchResultWPHFragment(SearchResultWPHFragment searchResultWPHFragment);
}
