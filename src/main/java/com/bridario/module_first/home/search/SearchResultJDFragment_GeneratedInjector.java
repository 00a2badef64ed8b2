/*
 * Because it is installed in FragmentComponent, that component implements this method, which
 * Hilt_SearchResultJDFragment calls on the first onAttach; OriginatingElement ties it to
 * SearchResultJDFragment.
 */
package com.bridario.module_first.home.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in FragmentComponent, through which a SearchResultJDFragment instance is
 * injected.
 */
@OriginatingElement(
    topLevelClass = SearchResultJDFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchResultJDFragment_GeneratedInjector {
  void injectSearchResultJDFragment(SearchResultJDFragment searchResultJDFragment);
}
