package unnamed;

public final class DelegatingFuture extends FutureBase implements Runnable {
    public ListenableFutureRef delegate;

    @Override
    public final String pendingDescription() {
        ListenableFutureRef listenableFutureRef = this.delegate;
        if (listenableFutureRef != null) {
            return "delegate=[" + listenableFutureRef + "]";
        }
        return null;
    }

    @Override
    public final void run() {
        ListenableFutureRef listenableFutureRef = this.delegate;
        if (listenableFutureRef != null) {
            completeWith(listenableFutureRef);
        }
    }

    @Override
    public final void clearResources() {
        this.delegate = null;
    }
}
