// Stand-in for androidx.hilt's lifecycle artifact (1.0.0-alpha, which no registry serves): the factory each ViewModel binds into the map.
package androidx.hilt.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/** Creates one kind of ViewModel from its saved state. */
public interface ViewModelAssistedFactory<T extends ViewModel> {
    @NonNull
    T create(@NonNull SavedStateHandle handle);
}
