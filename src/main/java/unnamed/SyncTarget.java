package unnamed;

/** Stands for the ads SDK's signal message builder: copies the message before its first change, as protobuf-lite builders do. */
public final class SyncTarget {
    public Object message;
    private boolean mutable;

    public SyncTarget(SignalMessage message) {
        this.message = message;
    }

    public void ensureMutable() {
        if (!mutable) {
            message = ((SignalMessage) message).copy();
            mutable = true;
        }
    }

    public void setStatus(int status) {
        ensureMutable();
        ((SignalMessage) message).status = status;
    }
}
