/*
 * Declares the method Hilt calls to inject dependencies into a ShopChildFragment.
 */
package com.bridario.module_first.shop.child;

public interface ShopChildFragment_GeneratedInjector {
  void injectShopChildFragment(ShopChildFragment shopChildFragment);
}
