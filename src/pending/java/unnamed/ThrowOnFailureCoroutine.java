package unnamed;

public final class ThrowOnFailureCoroutine extends SuspendLambda {

    public ThrowOnFailureCoroutine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }
}
