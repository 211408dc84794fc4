package unnamed;

/** Stands for the ads SDK's queued task that runs its source's work in the background. */
public final class QueuedWorkTask extends QueuedAsyncTask {
    public final TaskSource source;

    public QueuedWorkTask(TaskSource source) {
        this.source = source;
    }

    @Override
    protected Void doInBackground(Void... params) {
        source.work.run();
        return null;
    }
}
