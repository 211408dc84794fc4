package unnamed;

import com.google.common.util.concurrent.ForwardingListenableFuture;

/** Stands for Guava's AbstractFuture built from other futures (here a forwarding future over Guava's result). */
public abstract class ChainedFuture extends ForwardingListenableFuture {
}
