package unnamed;

import android.content.Context;

/** Stands for the ads SDK's dagger-style provider of the application Context. */
public interface ContextProvider extends ValueProvider {
    default Context getContext() {
        return (Context) provide();
    }
}
