/** Suspend lambda that sends the impression of a displayed in-app message variant to the backend. */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

public final class DisplayedReporter extends SuspendLambdaBase implements Function1<Continuation<? super Unit>, Object> {
    public final InAppMessageManager manager;
    public final String variantId;
    public final InAppMessage message;
    public int label;

    public DisplayedReporter(InAppMessageManager manager, String variantId, InAppMessage message, Continuation<?> completion) {
        super(1, completion);
        this.manager = manager;
        this.variantId = variantId;
        this.message = message;
    }

    @Override
    public Continuation create(Continuation completion) {
        return new DisplayedReporter(manager, variantId, message, completion);
    }

    @Override
    public Object invoke(Continuation<? super Unit> completion) {
        return ((DisplayedReporter) create(completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                Object sent = manager.backend.sendIAMImpression(manager.appId, manager.subscriptionId, variantId, message.messageId, this);
                if (sent == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return sent;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
