package unnamed;

public interface LockTask {
    void acquireLock();
}
