package unnamed;

public final class TaskWrapper {
    public Object owner;
}
