/*
 * Hilt_SecKillDetailActivity casts its activity component to this type and calls it in onCreate.
 */
package com.bridario.lib_common.kotlin.ui.activity;

/**
 * The Hilt component implements this to supply SecKillDetailActivity's injected members.
 */
public interface SecKillDetailActivity_GeneratedInjector {
  void injectSecKillDetailActivity(SecKillDetailActivity secKillDetailActivity);
}
