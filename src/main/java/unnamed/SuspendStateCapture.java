/*
 * Resumption state for a suspended KeyedLoader.load call. On resume it stores the result, sets the
 * top bit of labelBits, and calls load again with a null key and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStateCapture extends ContinuationImpl {
    public String key;
    public KeyedLoader firstOwner;
    public int index;
    public Object pendingResult;
    public int labelBits;
    public final KeyedLoader owner;

    public SuspendStateCapture(KeyedLoader keyedLoader, Continuation<? super SuspendStateCapture> continuation) {
        super(continuation);
        this.owner = keyedLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingResult = obj;
        // The OR sets bit 31 and leaves the lower label bits intact; key, firstOwner and index are
        // not written here.
        this.labelBits |= 0x80000000;
        int mode = KeyedLoader.MODE;
        return this.owner.load(null, this);
    }
}
