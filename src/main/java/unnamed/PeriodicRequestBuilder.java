package unnamed;

import androidx.work.impl.model.WorkSpec;

import java.util.LinkedHashSet;
import java.util.UUID;

public final class PeriodicRequestBuilder extends RequestBuilderBase {
    public PeriodicRequestBuilder(Class cls) {
        super(cls);
    }

    @Override
    public final RequestBuilderBase self() {
        return this;
    }

    @Override
    public final BuiltRequest buildRequest() {
        WorkSpec workSpec = (WorkSpec) this.workSpec;
        // When the expedited flag is set, an error is logged and null is returned instead of a request, so
        // callers must handle null.
        if (!workSpec.expedited) {
            return new PeriodicRequest((UUID) this.id, workSpec, (LinkedHashSet) this.tags);
        }
        Logger.error("PeriodicWorkRequests cannot be expedited");
        return null;
    }
}
