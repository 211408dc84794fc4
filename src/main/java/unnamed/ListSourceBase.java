package unnamed;

import java.util.List;

/** A source of a list of items, bound to its context and handle. */
public abstract class ListSourceBase {
    public final SourceContext context;
    public final SourceHandle handle;

    public ListSourceBase(SourceContext context, SourceHandle handle) {
        this.context = context;
        this.handle = handle;
    }

    public abstract List getItems();
}
