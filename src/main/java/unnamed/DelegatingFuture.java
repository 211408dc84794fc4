/*
 * A future that, when run, completes itself from a delegate ListenableFuture stored in a public
 * field. The field must be set before run, and clearResources drops it.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class DelegatingFuture extends FutureBase implements Runnable {
    public ListenableFuture delegate;

    @Override
    public final String pendingDescription() {
        ListenableFuture listenableFutureRef = this.delegate;
        // A null delegate, whether never set or already cleared, gives no pending description.
        if (listenableFutureRef != null) {
            return "delegate=[" + listenableFutureRef + "]";
        }
        return null;
    }

    @Override
    public final void run() {
        ListenableFuture listenableFutureRef = this.delegate;
        // With no delegate, run does nothing and the future stays incomplete.
        if (listenableFutureRef != null) {
            completeWith(listenableFutureRef);
        }
    }

    @Override
    public final void clearResources() {
        this.delegate = null;
    }
}
