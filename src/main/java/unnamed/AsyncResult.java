package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Stands for the ads SDK's pending result of an ad step (a Guava ListenableFuture). */
public interface AsyncResult extends ListenableFuture {
}
