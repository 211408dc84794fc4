package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class TaskOwner {
    public final CompletableJob task = JobKt.Job((Job) null);
}
