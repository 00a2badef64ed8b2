/*
 * Hilt_NewSecKillActionActivity casts its activity component to this type and calls it in
 * onCreate.
 */
package com.bridario.lib_common.kotlin.ui.activity;

/**
 * The Hilt component implements this to supply NewSecKillActionActivity's injected members.
 */
public interface NewSecKillActionActivity_GeneratedInjector {
  void injectNewSecKillActionActivity(NewSecKillActionActivity newSecKillActionActivity);
}
