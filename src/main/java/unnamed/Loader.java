package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Starts a load: prepare makes its input, start runs it. */
public interface Loader {
    Object prepare();

    ListenableFuture start(Object prepared);
}
