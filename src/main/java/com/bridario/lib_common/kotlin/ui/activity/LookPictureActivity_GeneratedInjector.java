/*
 * Declares one method that injects dependencies into a LookPictureActivity instance.
 */
package com.bridario.lib_common.kotlin.ui.activity;

public interface LookPictureActivity_GeneratedInjector {
  void injectLookPictureActivity(LookPictureActivity lookPictureActivity);
}
