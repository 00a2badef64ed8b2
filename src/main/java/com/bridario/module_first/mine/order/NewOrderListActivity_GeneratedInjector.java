/*
 * Declares the one injection method that Hilt_NewOrderListActivity reaches by casting its activity
 * component to this interface. Installing it in ActivityComponent is what makes that cast succeed
 * at runtime.
 */
package com.bridario.module_first.mine.order;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in ActivityComponent, through which a NewOrderListActivity instance is
 * injected.
 */
@OriginatingElement(
    topLevelClass = NewOrderListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewOrderListActivity_GeneratedInjector {
  void injectNewOrderListActivity(NewOrderListActivity newOrderListActivity);
}
