/*
 * Declares one method that injects dependencies into a BestBrandChildActivity instance.
 */
package com.bridario.lib_common.kotlin.ui.activity;

public interface BestBrandChildActivity_GeneratedInjector {
  void injectBestBrandChildActivity(BestBrandChildActivity bestBrandChildActivity);
}
