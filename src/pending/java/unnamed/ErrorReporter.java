package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Throws for a branch no value may reach. */
public final class ErrorReporter {
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
