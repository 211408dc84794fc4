package unnamed;

import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;

/** Stands for WorkManager's WorkSpecKt.generationalId: the id and generation of a work spec. */
public final class MediaStyleHelper {
    public static WorkGenerationalId toWorkInfo(WorkSpec workSpec) {
        return WorkSpecKt.generationalId(workSpec);
    }
}
