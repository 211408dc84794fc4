package unnamed;

import java.util.ArrayList;
import java.util.List;

// A network request as the response delivery sees it: a lock, the delivered flag and its markers.
public abstract class NetRequest {
    public final Object lock = new Object();
    public boolean responseDelivered;
    public final List<String> markers = new ArrayList<>();

    public final void addMarker(String marker) {
        this.markers.add(marker);
    }

    public abstract void deliver(NetResponse response);
}
