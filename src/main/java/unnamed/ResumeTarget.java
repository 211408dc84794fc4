/** Stands for kotlin.coroutines.Continuation: what a finished frame resumes. */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResumeTarget<T> extends Continuation<T> {
}
