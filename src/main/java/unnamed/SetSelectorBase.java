package unnamed;

import java.util.Set;

/** Records selected items in the set it was given. */
public abstract class SetSelectorBase {
    public final Set set;

    public SetSelectorBase(Set set) {
        this.set = set;
    }

    public final void select(Object item) {
        set.add(item);
    }
}
