package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The coroutine body of an EventBatcher flush (kind 0, the only one). */
public final class FlushTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventBatcher batcher;

    public FlushTask(EventBatcher batcher, Continuation completion, byte kind) {
        super(2, completion);
        this.batcher = batcher;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FlushTask(this.batcher, completion, (byte) 0);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FlushTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.batcher.flush();
        return Unit.INSTANCE;
    }
}
