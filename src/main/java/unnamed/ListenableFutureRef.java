package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Stands for Guava's ListenableFuture. */
public interface ListenableFutureRef extends ListenableFuture {
}
