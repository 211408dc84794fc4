package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Throws when no when-branch matched. */
public final class Unreachable {
    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
