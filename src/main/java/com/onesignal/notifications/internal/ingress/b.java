/** Stands for the minified OneSignal notification ingress handler whose compiled suspend b is resumed through IngressContinuation. */
package com.onesignal.notifications.internal.ingress;

import kotlin.coroutines.Continuation;

public interface b {
    /** Compiled suspend function: returns its result, or COROUTINE_SUSPENDED. */
    Object b(Object input, Continuation<?> continuation);
}
