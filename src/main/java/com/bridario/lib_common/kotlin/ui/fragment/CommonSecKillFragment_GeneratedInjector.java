/*
 * Hilt_CommonSecKillFragment casts its fragment component to this interface in onAttach and calls
 * injectCommonSecKillFragment at most once per instance; OriginatingElement ties it to the
 * fragment class.
 */
package com.bridario.lib_common.kotlin.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in FragmentComponent, through which a CommonSecKillFragment instance
 * is injected.
 */
@OriginatingElement(
    topLevelClass = CommonSecKillFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommonSecKillFragment_GeneratedInjector {
  void injectCommonSecKillFragment(CommonSecKillFragment commonSecKillFragment);
}
