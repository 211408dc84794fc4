package unnamed;

/** Stands for play-services' state-bound connection task: runTask does the work for the state it was made for. */
public abstract class ApiTask {
    public final ConnectionListener state;

    public ApiTask(ConnectionListener state) {
        this.state = state;
    }

    public abstract void runTask();
}
