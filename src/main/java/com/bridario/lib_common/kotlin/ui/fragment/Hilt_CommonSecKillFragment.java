/*
 * Stands between Fragment and CommonSecKillFragment so the fragment is injected and its view
 * models come from Hilt's factory. onAttach calls the base first. Then, once per instance, it gets
 * the fragment component through generatedComponent and injects the fragment. The
 * FragmentComponentManager is built on first use and kept, so repeated calls return the same
 * component.
 */
package com.bridario.lib_common.kotlin.ui.fragment;

import android.content.Context;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for CommonSecKillFragment: injects it through the fragment component when it is attached,
 * and gives its view models the factory that the component provides.
 */
public abstract class Hilt_CommonSecKillFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first generatedComponent call; afterwards it is reused.
     */
    private FragmentComponentManager componentManager;

    /**
     * Set on the first attach; a fragment attached again after a detach skips injection and keeps
     * the members it already has.
     */
    private boolean injected;

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Guards against a second injection when onAttach runs more than once for the same
        // instance.
        if (!injected) {
            injected = true;
            ((CommonSecKillFragment_GeneratedInjector) generatedComponent()).injectCommonSecKillFragment(UnsafeCasts.<CommonSecKillFragment>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new FragmentComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // This is the factory behind CommonSecKillFragment's ViewModelProvider(this); when it
        // returns null, the base default is used.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }
}
