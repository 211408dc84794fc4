/*
 * A two-argument suspend lambda. invoke builds a fresh copy bound to the given continuation and
 * runs it. That copy rethrows a failed result and otherwise returns whatever WorkSource.produce
 * gives. create keeps variant 0 and maps every other variant to 1, and both variants take the same
 * path in every method.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SwitchableSuspendLambda extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final byte variant;
    public final WorkSource source;

    public SwitchableSuspendLambda(WorkSource source, Continuation continuation, byte variant) {
        // The 2 matches the two parameters of Function2.
        super(2, continuation);
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        byte variant = this.variant;
        WorkSource source = this.source;
        switch (variant) {
            case 0:
                return new SwitchableSuspendLambda(source, continuation, (byte) 0);
            default:
                return new SwitchableSuspendLambda(source, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object value, Object continuationArg) {
        byte variant = this.variant;
        Object unit = Unit.INSTANCE;
        Continuation continuation = (Continuation) continuationArg;
        switch (variant) {
            case 0:
                // create ignores the first argument, and the copy starts with Unit as its resumed
                // result.
                return ((SwitchableSuspendLambda) create(value, continuation)).invokeSuspend(unit);
            default:
                return ((SwitchableSuspendLambda) create(value, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte variant = this.variant;
        WorkSource source = this.source;
        switch (variant) {
            case 0:
                // A failed result is rethrown before any work, so resuming with an exception
                // surfaces it here.
                ResultKt.throwOnFailure(result);
                return source.produce();
            default:
                ResultKt.throwOnFailure(result);
                return source.produce();
        }
    }
}
