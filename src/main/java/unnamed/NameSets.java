package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;

/** Stands for Guava's ImmutableSet.of for names: twelve fixed names followed by the rest. */
public final class NameSets {
    public static EmptyMetadata of(String n1, String n2, String n3, String n4, String n5, String n6, String n7, String n8, String n9, String n10, String n11, String n12, String[] others) {
        LinkedHashSet<String> names = new LinkedHashSet<>(Arrays.asList(n1, n2, n3, n4, n5, n6, n7, n8, n9, n10, n11, n12));
        names.addAll(Arrays.asList(others));
        return new EmptyMetadata(Collections.unmodifiableSet(names));
    }
}
