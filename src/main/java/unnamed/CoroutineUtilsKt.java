/*
 * Helpers for background work and coroutines. One pairs a WorkSpec id with its generation. The
 * other resumes a continuation with a task's outcome, optionally inside the delegate's thread
 * context.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.ThreadContextKt;

public abstract class CoroutineUtilsKt {
	public static final WorkGenerationalId toWorkInfo(WorkSpec workSpec) {
		return new WorkGenerationalId(workSpec.id, workSpec.getGeneration());
	}

	/**
	 * The task's state is taken once, and an exception becomes a failed Result, otherwise the
	 * success value is used. In undispatched mode the continuation must be a WrappedContinuation,
	 * or the cast throws. The delegate's thread context is installed around the resume and
	 * restored afterwards on both normal and exceptional exit.
	 */
	public static final void resumeWithResult(ResumableTask task, Continuation continuation, boolean undispatched) {
		Object state = task.takeState();
		Throwable exception = task.exceptionalResult(state);
		Object result = exception != null ? ResultKt.createFailure(exception) : task.successfulResult(state);
		if (undispatched) {
			WrappedContinuation wrapped = (WrappedContinuation) continuation;
			Continuation delegate = wrapped.delegate;
			Object countOrElement = wrapped.countOrElement;
			CoroutineContext context = delegate.getContext();
			Object oldValue = ThreadContextKt.updateThreadContext(context, countOrElement);
			// An undispatched completion is looked up only when thread elements were actually
			// installed.
			UndispatchedCoroutine completion = oldValue != ThreadContextKt.NO_THREAD_ELEMENTS ? CoroutineContextKt.updateUndispatchedCompletion(delegate, context, oldValue) : null;
			try {
				delegate.resumeWith(result);
			} catch (Throwable error) {
				// This applies the same restore rule as a normal exit before rethrowing.
				if (completion == null || completion.clearThreadContext()) {
					ThreadContextKt.restoreThreadContext(context, oldValue);
				}
				throw error;
			}
			// The thread context stays in place while an undispatched completion still holds it.
			if (completion == null || completion.clearThreadContext()) {
				ThreadContextKt.restoreThreadContext(context, oldValue);
			}
		} else {
			continuation.resumeWith(result);
		}
	}
}
