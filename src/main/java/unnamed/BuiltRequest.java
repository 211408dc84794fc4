package unnamed;

import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;

import java.util.Set;
import java.util.UUID;

/** Stands for WorkManager's WorkRequest as built by a request builder. */
public abstract class BuiltRequest extends WorkRequest {
    public BuiltRequest(UUID id, WorkSpec workSpec, Set<String> tags) {
        super(id, workSpec, tags);
    }
}
