/** Stands for kotlinx.coroutines' UndispatchedCoroutine, as the completion that keeps a saved thread context. */
package unnamed;

import kotlinx.coroutines.UndispatchedCoroutine;

public final class UndispatchedCompletion {
    public final UndispatchedCoroutine<?> coroutine;

    public UndispatchedCompletion(UndispatchedCoroutine<?> coroutine) {
        this.coroutine = coroutine;
    }

    /** True when the thread context was saved by no undispatched coroutine, so the caller restores it. */
    public boolean clearThreadContext() {
        return coroutine.clearThreadContext();
    }
}
