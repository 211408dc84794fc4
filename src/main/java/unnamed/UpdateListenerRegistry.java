package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Stands for Play Core's AppUpdateListenerRegistry: the install-state listeners. */
public final class UpdateListenerRegistry {
    public final Set listeners = new HashSet();
}
