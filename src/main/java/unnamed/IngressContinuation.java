/*
 * Keeps the suspended state of a call into the ingress handler's b method; on resumption it stores
 * the outcome and calls b again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class IngressContinuation extends ContinuationImpl {

    public final com.onesignal.notifications.internal.ingress.b ingressHandler;
    public Object result;
    public int label;

    public IngressContinuation(com.onesignal.notifications.internal.ingress.b handler, Continuation<? super IngressContinuation> completion) {
        super(completion);
        this.ingressHandler = handler;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting the sign bit of label lets b tell this resumed call from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.ingressHandler.b(null, this);
    }

}
