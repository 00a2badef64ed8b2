/*
 * Hilt_MainActivity casts its activity component to this type in onCreate.
 */
package com.bridario.module_first;

/**
 * The Hilt component implements this to supply MainActivity's injected members.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
