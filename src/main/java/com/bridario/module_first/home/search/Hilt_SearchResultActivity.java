/*
 * Base class that SearchResultActivity extends so that Hilt can inject it. onCreate casts the
 * component returned by generatedComponent to SearchResultActivity_GeneratedInjector and injects
 * this activity, then calls super.onCreate. The component manager is built lazily on the first
 * call and kept. The default view model factory is Hilt's activity factory, with the superclass's
 * factory used only when that returns null.
 */
package com.bridario.module_first.home.search;

import android.os.Bundle;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import com.bridario.lib_common.java.base.BaseActivity;
import com.bridario.module_first.databinding.ActivitySearchResultBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for SearchResultActivity: injects it through the activity component before onCreate,
 * and gives its view models the factory that the component provides.
 */
public abstract class Hilt_SearchResultActivity extends BaseActivity<SearchResultViewModel, ActivitySearchResultBinding> implements GeneratedComponentManager<Object> {
    private ActivityComponentManager componentManager;

    @CallSuper
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ((SearchResultActivity_GeneratedInjector) generatedComponent()).injectSearchResultActivity(UnsafeCasts.<SearchResultActivity>unsafeCast(this));
        // Runs after injection, so anything super.onCreate reads from injected fields is already
        // set.
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }
}
