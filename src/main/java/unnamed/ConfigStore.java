/** Stands for OneSignal's config model store: holds the current config and its change listeners. */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConfigStore<T> {
    private final List<ConfigStateListener<T>> listeners = new CopyOnWriteArrayList<>();
    private final T current;

    public ConfigStore(T current) {
        this.current = current;
    }

    public List<ConfigStateListener<T>> getListeners() {
        return listeners;
    }

    public T current() {
        return current;
    }
}
