/*
 * One method that injects the given CommonSecKillActivity's members from the component.
 */
package com.bridario.lib_common.kotlin.ui.activity;

/**
 * The Hilt component implements this to supply CommonSecKillActivity's injected members.
 */
public interface CommonSecKillActivity_GeneratedInjector {
  void injectCommonSecKillActivity(CommonSecKillActivity commonSecKillActivity);
}
