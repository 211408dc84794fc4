/*
 * Runs the work a subclass supplies and passes any thrown Exception to an optional error callback
 * instead of letting it leave run.
 */
package unnamed;

public abstract class ListenableTask implements Runnable {

    public final ErrorCallback listener;

    public ListenableTask() {
        listener = null;
    }

    public ListenableTask(ErrorCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        try {
            doWork();
        } catch (Exception e) {
            if (listener != null) {
                listener.onError(e);
            }
        }
    }

    public abstract void doWork();
}
