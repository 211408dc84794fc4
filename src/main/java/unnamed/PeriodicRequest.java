package unnamed;

import androidx.work.impl.model.WorkSpec;

import java.util.LinkedHashSet;
import java.util.UUID;

/** Stands for WorkManager's PeriodicWorkRequest. */
public final class PeriodicRequest extends BuiltRequest {
    public PeriodicRequest(UUID id, WorkSpec workSpec, LinkedHashSet tags) {
        super(id, workSpec, tags);
    }
}
