/*
 * Keeps a Context for two uses: get() looks up the ConnectivityManager system service on every
 * call, and accept() hands that context to an instance, which must be ContextAware or the cast
 * fails.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import javax.inject.Provider;

public final class ConnectivityManagerProvider implements InstanceConsumer, Provider {
    public final Context context;

    public ConnectivityManagerProvider(Context context) {
        this.context = context;
    }

    @Override
    public void accept(Object instance) {
        ((ContextAware) instance).attachContext(context);
    }

    @Override
    public Object get() {
        return (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

}
