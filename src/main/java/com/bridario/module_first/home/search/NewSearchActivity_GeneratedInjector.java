/*
 * Hilt_NewSearchActivity casts its component to this type in onCreate to inject the activity.
 */
package com.bridario.module_first.home.search;

/**
 * The Hilt component implements this to supply NewSearchActivity's injected members.
 */
public interface NewSearchActivity_GeneratedInjector {
  void injectNewSearchActivity(NewSearchActivity newSearchActivity);
}
