/*
 * Hilt_SearchResultActivity casts its component to this type in onCreate to inject the activity.
 */
package com.bridario.module_first.home.search;

/**
 * The Hilt component implements this to supply SearchResultActivity's injected members.
 */
public interface SearchResultActivity_GeneratedInjector {
  void injectSearchResultActivity(SearchResultActivity searchResultActivity);
}
