package unnamed;

public final class SwitchableSuspendLambda extends SuspendLambdaBase implements BinaryFunction {
    public final byte variant;
    public final WorkSource source;

    public SwitchableSuspendLambda(WorkSource source, ContinuationRef continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final ContinuationRef create(Object value, ContinuationRef continuation) {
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
        UnitValue unit = UnitValue.INSTANCE;
        ContinuationRef continuation = (ContinuationRef) continuationArg;
        switch (variant) {
            case 0:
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
                ResultChecks.throwOnFailure(result);
                return source.produce();
            default:
                ResultChecks.throwOnFailure(result);
                return source.produce();
        }
    }
}
