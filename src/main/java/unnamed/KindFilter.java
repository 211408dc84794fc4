/** Stands for kotlin-reflect's DescriptorKindFilter: a bit mask of declaration kinds and the excluded ones. */
package unnamed;

import java.util.List;

public final class KindFilter {
    public static final int CLASSIFIERS_MASK = (1 << 0) | (1 << 1) | (1 << 2);

    public final int kindMask;
    public final List excludes;

    public KindFilter(int kindMask, List excludes) {
        this.kindMask = kindMask;
        this.excludes = excludes;
    }
}
