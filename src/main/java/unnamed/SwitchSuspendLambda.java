package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The suspend block run inside withContext: calls block with argument. */
public final class SwitchSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    private final SuspendFunction block;
    private final Object argument;
    private int label;

    public SwitchSuspendLambda(SuspendFunction block, Object argument, Continuation completion, byte tag) {
        super(2, completion);
        this.block = block;
        this.argument = argument;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SwitchSuspendLambda(block, argument, completion, (byte) 17);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SwitchSuspendLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            // Returns COROUTINE_SUSPENDED when the block suspends; resumption comes back below.
            return block.invoke(argument, this);
        }
        ResultKt.throwOnFailure(result);
        return result;
    }
}
