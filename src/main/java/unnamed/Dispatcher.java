/*
 * Fans one action out to every registered listener, sending each one through the handler stored
 * beside it.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Dispatcher {
    public final CopyOnWriteArrayList listeners;
    public final int mode;
    public final DispatchTarget handler;

    public Dispatcher(CopyOnWriteArrayList list, int i, DispatchTarget handler) {
        this.listeners = list;
        this.mode = i;
        this.handler = handler;
    }

    /**
     * Iterates a snapshot of the copy-on-write list, so listeners added or removed during dispatch
     * do not affect this pass. Each listener gets the action wrapped with itself and passed to
     * Fields.postOrRun with its holder's handler.
     */
    public void dispatch(ListenerAction action) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            HandlerHolder holder = (HandlerHolder) it.next();
            Fields.postOrRun(holder.handler, new BridgeAction3(action, holder.listener, (byte) 6));
        }
    }
}
