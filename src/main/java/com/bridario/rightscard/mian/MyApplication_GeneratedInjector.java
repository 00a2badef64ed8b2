/*
 * Hilt_MyApplication.onCreate casts the application component to this and calls it.
 */
package com.bridario.rightscard.mian;

/**
 * The Hilt component implements this to supply MyApplication's injected members.
 */
public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
