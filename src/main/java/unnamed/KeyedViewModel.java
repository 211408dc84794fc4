package unnamed;

import androidx.lifecycle.ViewModel;

// A view model kept in a store under a key, one per key.
public final class KeyedViewModel extends ViewModel {
}
