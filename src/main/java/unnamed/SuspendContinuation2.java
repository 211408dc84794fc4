/*
 * A continuation that carries one suspending call of SuspendingTask.execute, keeping its label,
 * last result and saved values between suspensions.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationImpl {
	public int label;
	public Object result;
	public final SuspendingTask owner;
	public Object savedValue;
	public long savedLong;

	public SuspendContinuation2(SuspendingTask owner, ContinuationImpl continuationImpl) {
		super(continuationImpl);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit is set on label while its lower bits are kept, and then execute is
		// re-entered with this continuation.
		this.label |= Integer.MIN_VALUE;
		return this.owner.execute(this);
	}
}
