/*
 * Declares one method that injects dependencies into a given BaseWebActivity.
 */
package com.bridario.lib_common.kotlin.base;

public interface BaseWebActivity_GeneratedInjector {
  void injectBaseWebActivity(BaseWebActivity baseWebActivity);
}
