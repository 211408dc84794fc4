/** Stands for the job a new scope is built on (kotlinx CompletableJob). */
package unnamed;

import kotlinx.coroutines.CompletableJob;

public final class JobHandle {
    public final CompletableJob job;

    public JobHandle(CompletableJob job) {
        this.job = job;
    }
}
