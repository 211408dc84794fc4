package unnamed;

import java.util.Collection;

/** A collection that may hold itself (CallbackDispatcher kind 0 prints it as a marker). */
public interface SelfCollection extends Collection {
}
