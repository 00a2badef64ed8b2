/*
 * Declares one method that injects dependencies into a FreeGiftActivity instance.
 */
package com.bridario.lib_common.kotlin.ui.activity.freeGift;

public interface FreeGiftActivity_GeneratedInjector {
  void injectFreeGiftActivity(FreeGiftActivity freeGiftActivity);
}
