package unnamed;

import java.util.Set;

/** Stands for the measurement SDK's read-only set of names (Guava's ImmutableSet). */
public final class EmptyMetadata {
    public final Set<String> names;

    public EmptyMetadata(Set<String> names) {
        this.names = names;
    }
}
