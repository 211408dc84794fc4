package unnamed;

import java.util.LinkedHashSet;

/** The keys a shared-preferences migration copies by default: all of them. */
public final class DefaultOptions {
    public static final LinkedHashSet values = DefaultSet.values;
}
