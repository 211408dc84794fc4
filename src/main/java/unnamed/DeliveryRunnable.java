package unnamed;

// Hands a response to its request on the delivery thread, then runs the follow-up task if any.
public final class DeliveryRunnable implements Runnable {
    public final NetRequest request;
    public final NetResponse response;
    public final Runnable task;
    public final byte kind;
    public final boolean intermediate;

    public DeliveryRunnable(NetRequest request, NetResponse response, Runnable task, byte kind, boolean intermediate) {
        this.request = request;
        this.response = response;
        this.task = task;
        this.kind = kind;
        this.intermediate = intermediate;
    }

    @Override
    public void run() {
        this.request.deliver(this.response);
        this.request.addMarker(this.intermediate ? "intermediate-response" : "done");
        if (this.task != null) {
            this.task.run();
        }
    }
}
