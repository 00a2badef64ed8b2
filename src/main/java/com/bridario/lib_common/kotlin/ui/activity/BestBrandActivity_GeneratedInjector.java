/*
 * Declares one method that injects dependencies into a BestBrandActivity instance.
 */
package com.bridario.lib_common.kotlin.ui.activity;

public interface BestBrandActivity_GeneratedInjector {
  void injectBestBrandActivity(BestBrandActivity bestBrandActivity);
}
