package unnamed;

import androidx.lifecycle.ViewModel;

/** Stands for lifecycle's JvmViewModelProviders.createViewModel: a view model from its no-argument constructor. */
public final class ModelInstantiator {
    public static ViewModel instantiate(Class cls) {
        try {
            return (ViewModel) cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + cls, e);
        }
    }
}
