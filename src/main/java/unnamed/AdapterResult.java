package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The adapters an initialization found; released when no longer needed. */
public final class AdapterResult {
    public final List<AdapterInfo> adapters = new ArrayList<>();

    public synchronized void release() {
        adapters.clear();
    }
}
