package unnamed;

import java.util.Collections;
import java.util.List;

/** One event of a splice schedule with its components. */
public final class DatabaseRef2 {
    public final List components;

    public DatabaseRef2(List components) {
        this.components = Collections.unmodifiableList(components);
    }
}
