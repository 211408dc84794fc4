package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** The context a BaseTask runs in. prefContext/fallbackContext: the ads SDK's installed flag-store context and its fallback. */
public interface TaskContext {
    AtomicReference<PrefContext> prefContext = new AtomicReference<>();
    AtomicReference<Object> fallbackContext = new AtomicReference<>();
}
