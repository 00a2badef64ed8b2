/*
 * Base class that SearchResultTBFragment extends so that Hilt can inject it. onAttach calls super
 * first and then, on the first attach only, casts the fragment component to
 * SearchResultTBFragment_GeneratedInjector and injects this fragment. The injected flag prevents a
 * second injection when the same instance is attached again. The FragmentComponentManager is built
 * on the first generatedComponent call and reused. The default view model factory is Hilt's
 * fragment factory, or the superclass's when that returns null.
 */
package com.bridario.module_first.home.search;

import android.content.Context;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import com.bridario.lib_common.java.base.BaseFragment;
import com.bridario.module_first.databinding.FragmentSearchResultBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for SearchResultTBFragment: injects it through the fragment component when it is attached,
 * and gives its view models the factory that the component provides.
 */
public abstract class Hilt_SearchResultTBFragment extends BaseFragment<SearchResultViewModel, FragmentSearchResultBinding> implements GeneratedComponentManager<Object> {
    private FragmentComponentManager componentManager;

    /**
     * Set before injecting and never reset, so a re-attached instance skips injection.
     */
    private boolean injected;

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!injected) {
            injected = true;
            ((SearchResultTBFragment_GeneratedInjector) generatedComponent()).injectSearchResultTBFragment(UnsafeCasts.<SearchResultTBFragment>unsafeCast(this));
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
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }
}
