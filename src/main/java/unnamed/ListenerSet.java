package unnamed;

import java.util.Set;

/** Stands for the ads SDK's listener set: delivers each event to every registered listener. */
public class ListenerSet {
    public final Set listeners;

    public ListenerSet(Set set) {
        this.listeners = set;
    }

    public final synchronized void dispatch(ListenerEvent event) {
        for (Object listener : listeners) {
            event.deliver(listener);
        }
    }
}
