package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands for kotlinx.coroutines' JobSupport as a completable value: completed once, then its completion hooks run. */
public abstract class JobBase {
    private final List<Runnable> hooks = new ArrayList<>();
    private boolean completed;
    private Object value;

    public synchronized boolean isCompleted() {
        return completed;
    }

    /** False when already completed; the first value stays. */
    public boolean complete(Object result) {
        List<Runnable> toRun;
        synchronized (this) {
            if (completed) return false;
            completed = true;
            value = result;
            toRun = new ArrayList<>(hooks);
            hooks.clear();
        }
        for (Runnable hook : toRun) hook.run();
        return true;
    }

    public synchronized Object getCompleted() {
        if (!completed) throw new IllegalStateException("This job has not completed yet");
        return value;
    }

    /** Runs hook on completion, at once if that has happened. */
    public void invokeOnCompletion(Runnable hook) {
        synchronized (this) {
            if (!completed) {
                hooks.add(hook);
                return;
            }
        }
        hook.run();
    }
}
