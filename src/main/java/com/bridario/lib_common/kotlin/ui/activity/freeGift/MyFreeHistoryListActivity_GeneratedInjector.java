/*
 * Declares one method that injects dependencies into a MyFreeHistoryListActivity instance.
 */
package com.bridario.lib_common.kotlin.ui.activity.freeGift;

public interface MyFreeHistoryListActivity_GeneratedInjector {
  void injectMyFreeHistoryListActivity(MyFreeHistoryListActivity myFreeHistoryListActivity);
}
