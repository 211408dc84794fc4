package unnamed;

import kotlinx.coroutines.Job;

/** Old name of kotlinx.coroutines.Job. */
public interface CancelableJob extends Job {
}
