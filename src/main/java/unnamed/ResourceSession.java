package unnamed;

/** The session handed to blocks: the holder's connection and the wrapper for its transactions. */
public final class ResourceSession {
    public final SuspendFunction transactionWrapper;
    public final MySqliteDatabaseHolder holder;

    public ResourceSession(SuspendFunction transactionWrapper, MySqliteDatabaseHolder holder) {
        this.transactionWrapper = transactionWrapper;
        this.holder = holder;
    }
}
