package unnamed;

/** A pair of values with a kind tag (kind 17: a crypto info and its pattern). */
public final class ModelConfig {
    public final byte kind;
    public final boolean flag;
    public Object first;
    public Object second;
    /** The app set ID client a failed app set ID look-up falls back to. */
    public Object fallback;

    public ModelConfig(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    /** Used by the ads SDK's timing reporter: first holds the Executor that runs the task. */
    public void submit(Runnable task) {
        ((java.util.concurrent.Executor) first).execute(task);
    }
}
