/*
 * Bundles per-session state: an owner, a dirty flag that starts false, a task queue, and a
 * settable future for the session's result, all created along with the holder.
 */
package unnamed;

import com.google.common.util.concurrent.SettableFuture;
import com.google.mlkit.common.sdkinternal.TaskQueue;

public final class SessionHolder {
    public boolean dirty = false;
    public final TaskQueue queue = new TaskQueue();
    public final SettableFuture result = SettableFuture.create();
    public final SessionOwner owner;

    public SessionHolder(SessionOwner owner) {
        this.owner = owner;
    }
}
