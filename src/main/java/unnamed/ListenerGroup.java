package unnamed;

import java.util.Set;

/** Stands for the ads SDK's listener set (same as ListenerSet, other short name). */
public class ListenerGroup extends ListenerSet {
    public ListenerGroup(Set set) {
        super(set);
    }

    public final void notifyListeners(ListenerEvent event) {
        dispatch(event);
    }
}
