package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Keeps the callbacks registered on it, in registration order. */
public final class CallbackRegistry {
    public final List<Object> callbacks = new ArrayList<>();

    public void register(Object callback) {
        callbacks.add(callback);
    }
}
