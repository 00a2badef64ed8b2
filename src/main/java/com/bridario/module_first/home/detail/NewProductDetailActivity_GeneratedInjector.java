/*
 * The activity's component is cast to this type so that its single method can fill
 * NewProductDetailActivity's members.
 */
package com.bridario.module_first.home.detail;

/**
 * The Hilt component implements this to supply NewProductDetailActivity's injected members.
 */
public interface NewProductDetailActivity_GeneratedInjector {
  void injectNewProductDetailActivity(NewProductDetailActivity newProductDetailActivity);
}
