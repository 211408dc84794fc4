package unnamed;

import android.os.AsyncTask;

/** Stands for the ads SDK's async task of a serial queue; when done, the queue starts its next task. */
public abstract class QueuedAsyncTask extends AsyncTask<Void, Void, Void> {
    public SerialTaskQueue queue;

    @Override
    protected void onPostExecute(Void result) {
        if (queue != null) {
            queue.scheduleNext();
        }
    }
}
