/*
 * Base class that ShopChildFragment extends. On attach it takes the fragment component from a
 * lazily built manager and injects the fragment one time only. Its default view model factory
 * comes from Hilt, so ShopChildFragment's view models can receive their dependencies.
 */
package com.bridario.module_first.shop.child;

import android.content.Context;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.bridario.lib_common.java.base.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for ShopChildFragment: injects it through the fragment component when it is attached,
 * and gives its view models the factory that the component provides.
 */
public abstract class Hilt_ShopChildFragment<VM extends ViewModel, VB extends ViewDataBinding> extends BaseFragment<VM, VB> implements GeneratedComponentManager<Object> {
    private FragmentComponentManager componentManager;

    /**
     * Guards against a second injection when the same fragment instance is attached again.
     */
    private boolean injected;

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!injected) {
            // Set before the inject call, so a repeated onAttach skips it.
            injected = true;
            ((ShopChildFragment_GeneratedInjector) generatedComponent()).injectShopChildFragment(UnsafeCasts.<ShopChildFragment>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The manager needs the fragment itself and is made on first demand; later calls
            // return the same component.
            componentManager = new FragmentComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // Hilt's fragment factory wins when present; otherwise the factory of BaseFragment is
        // used.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }
}
