/*
 * Continuation for SegmentReceiver.receiveNext: on resume it stores the result, sets label's top
 * bit and calls receiveNext again with itself; J$0 and L$0 hold a long and a SegmentCursor.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
    public long J$0;
    public SegmentCursor L$0;
    public Object result;
    public int label;
    public final SegmentReceiver this$0;

    public SuspendingContinuation(SegmentReceiver segmentReceiver, ContinuationBase completion) {
        super(completion);
        this.this$0 = segmentReceiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.receiveNext(this);
    }
}
