package unnamed;

import androidx.work.impl.model.WorkSpec;

import java.util.LinkedHashSet;
import java.util.UUID;

/** Stands for WorkManager's WorkRequest.Builder: a fresh id, its work spec and tags for one worker class. */
public abstract class RequestBuilderBase {
    public UUID id;
    public WorkSpec workSpec;
    public final LinkedHashSet<String> tags = new LinkedHashSet<>();

    public RequestBuilderBase(Class cls) {
        this.id = UUID.randomUUID();
        this.workSpec = new WorkSpec(this.id.toString(), cls.getName());
        this.tags.add(cls.getName());
    }

    public abstract RequestBuilderBase self();

    public abstract BuiltRequest buildRequest();
}
