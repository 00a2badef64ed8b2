/*
 * Hilt entry point in the fragment component that declares the method through which dependencies
 * are injected into an OrderListFragment.
 */
package com.bridario.module_first.mine.order;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderListFragment_GeneratedInjector {
  void injectOrderListFragment(OrderListFragment orderListFragment);
}
