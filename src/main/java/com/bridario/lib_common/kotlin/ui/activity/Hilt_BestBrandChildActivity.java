/*
 * Stands between BaseActivity and BestBrandChildActivity so that each instance is injected and
 * gets Hilt's view-model factory. onCreate gets the activity component through generatedComponent,
 * which makes the ActivityComponentManager on first use. It injects the activity and only then
 * calls the base onCreate. The class's VB and VM parameters pass on to BaseActivity in the order
 * VM, VB.
 */
package com.bridario.lib_common.kotlin.ui.activity;

import android.os.Bundle;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.bridario.lib_common.java.base.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for BestBrandChildActivity: injects it through the activity component before onCreate,
 * and gives its view models the factory that the component provides.
 */
public abstract class Hilt_BestBrandChildActivity<VB extends ViewDataBinding, VM extends ViewModel> extends BaseActivity<VM, VB> implements GeneratedComponentManager<Object> {
    /**
     * Null until generatedComponent first runs; after that, the same manager answers every call,
     * so the activity always sees one component.
     */
    private ActivityComponentManager componentManager;

    @CallSuper
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ((BestBrandChildActivity_GeneratedInjector) generatedComponent()).injectBestBrandChildActivity(UnsafeCasts.<BestBrandChildActivity>unsafeCast(this));
        // Runs after injection, so BaseActivity's onCreate can already use the injected members;
        // moving it above the inject call would leave them unset there.
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Object generatedComponent() {
        // Lazy creation lets onCreate, or any earlier caller, get the component without a
        // constructor step.
        if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        // When Hilt has no factory for this activity, the base class's own default factory is used
        // instead.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }
}
