/*
 * Adds Hilt injection to MainActivity on top of BaseCashActivity. onCreate gets the activity
 * component through generatedComponent, which builds the ActivityComponentManager on the first
 * call. It injects through MainActivity_GeneratedInjector, then calls the base onCreate.
 * getDefaultViewModelProviderFactory prefers Hilt's factory for view models.
 */
package com.bridario.module_first;

import android.os.Bundle;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for MainActivity: injects it through the activity component before onCreate,
 * and gives its view models the factory that the component provides.
 */
public abstract class Hilt_MainActivity extends BaseCashActivity implements GeneratedComponentManager<Object> {
    /**
     * Null until the first generatedComponent call; one manager is kept after that.
     */
    private ActivityComponentManager componentManager;

    @CallSuper
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
        // Follows injection, so BaseCashActivity's onCreate already sees injected members.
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
        // Falls back to the base class's default if Hilt gives no factory.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }
}
