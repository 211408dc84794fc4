package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Loads a component for a request and keeps it. */
public interface ComponentLoader {
    ListenableFuture load(LoadRequest request, LoaderFactory factory);

    Object getComponent();
}
