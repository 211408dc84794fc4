package unnamed;

public final class SessionHolder {
    public boolean dirty = false;
    public final TaskQueue queue = new TaskQueue();
    public final SessionOwner owner;

    public SessionHolder(SessionOwner owner) {
        this.owner = owner;
    }
}
