package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public class SessionConfig {
    public LoadedListener listener;
    public ListenableFuture future;

    public final ListenableFuture loadFuture() {
        return this.future;
    }
}
