/*
 * Declares one method that injects dependencies into a FreeGiftRecordActivity instance.
 */
package com.bridario.lib_common.kotlin.ui.activity.freeGift;

public interface FreeGiftRecordActivity_GeneratedInjector {
  void injectFreeGiftRecordActivity(FreeGiftRecordActivity freeGiftRecordActivity);
}
