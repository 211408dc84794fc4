package unnamed;

/** Stands for play-services' Task as its continuations see it. */
public abstract class TaskResult {
    public abstract boolean isSuccessful();

    public abstract Exception getException();
}
