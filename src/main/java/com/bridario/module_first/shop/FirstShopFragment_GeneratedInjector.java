/*
 * Entry point in the fragment component: Hilt_FirstShopFragment casts its component to this in
 * onAttach and calls injectFirstShopFragment to fill the fragment's injected members.
 */
package com.bridario.module_first.shop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in FragmentComponent, through which a FirstShopFragment instance is
 * injected.
 */
@OriginatingElement(
    topLevelClass = FirstShopFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FirstShopFragment_GeneratedInjector {
  void injectFirstShopFragment(FirstShopFragment firstShopFragment);
}
