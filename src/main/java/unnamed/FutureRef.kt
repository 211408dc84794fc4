package unnamed

import com.google.common.util.concurrent.ListenableFuture

/** Stands for Guava's ListenableFuture as the service futures are held. */
typealias FutureRef = ListenableFuture<Any>
