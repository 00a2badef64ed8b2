/*
 * Base class for MyApplication. It holds the one application component manager, and onCreate
 * injects the application through MyApplication_GeneratedInjector before the platform's onCreate
 * runs.
 */
package com.bridario.rightscard.mian;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for MyApplication: builds the application component and injects the application
 * before its onCreate runs.
 */
public abstract class Hilt_MyApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * The supplier defers building the component until generatedComponent first asks for it, so
     * the context module wraps this fully constructed application.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> DaggerMyApplication_HiltComponents_ApplicationC.builder()
                    .applicationContextModule(new ApplicationContextModule(Hilt_MyApplication.this))
                    .build());

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        ((MyApplication_GeneratedInjector) generatedComponent()).injectMyApplication(UnsafeCasts.<MyApplication>unsafeCast(this));
        // Injection comes first, so once a subclass's super.onCreate returns, its injected fields
        // are already set.
        super.onCreate();
    }
}
