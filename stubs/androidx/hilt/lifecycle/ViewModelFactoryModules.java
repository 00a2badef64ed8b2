// Stand-in for androidx.hilt's lifecycle artifact (1.0.0-alpha, which no registry serves): the modules that make the
// activities' and fragments' default ViewModel factory.
package androidx.hilt.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultActivityViewModelFactory;
import dagger.hilt.android.internal.lifecycle.DefaultFragmentViewModelFactory;
import dagger.multibindings.IntoSet;
import dagger.multibindings.Multibinds;

/**
 * Turns the map of assisted factories (keyed by ViewModel class name) into the default factory. A ViewModel with no
 * assisted factory is made by SavedStateViewModelFactory.
 */
public final class ViewModelFactoryModules {
    private ViewModelFactoryModules() {
    }

    @Module
    @InstallIn(ActivityComponent.class)
    public abstract static class ActivityModule {
        @Multibinds
        abstract Map<String, ViewModelAssistedFactory<? extends ViewModel>> viewModelFactoriesMap();

        @Provides
        @IntoSet
        @DefaultActivityViewModelFactory
        static ViewModelProvider.Factory provideFactory(Activity activity, Application application,
                Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories) {
            Bundle defaults = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
            return factory((SavedStateRegistryOwner) activity, defaults, application, factories);
        }
    }

    @Module
    @InstallIn(FragmentComponent.class)
    public abstract static class FragmentModule {
        @Multibinds
        abstract Map<String, ViewModelAssistedFactory<? extends ViewModel>> viewModelFactoriesMap();

        @Provides
        @IntoSet
        @DefaultFragmentViewModelFactory
        static ViewModelProvider.Factory provideFactory(Fragment fragment, Application application,
                Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories) {
            return factory(fragment, fragment.getArguments(), application, factories);
        }
    }

    private static ViewModelProvider.Factory factory(SavedStateRegistryOwner owner, Bundle defaults,
            Application application, Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories) {
        SavedStateViewModelFactory fallback = new SavedStateViewModelFactory(application, owner, defaults);
        return new AbstractSavedStateViewModelFactory(owner, defaults) {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            protected <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass,
                    @NonNull SavedStateHandle handle) {
                Provider<ViewModelAssistedFactory<? extends ViewModel>> provider = factories.get(modelClass.getName());
                // the fallback registers its own saved state under the class name, not under this key
                return provider != null ? (T) provider.get().create(handle) : fallback.create(modelClass);
            }
        };
    }
}
