package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Throws for a branch no value may reach. */
public final class ErrorReporter {
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    public static void report() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void illegalState(String a, Object b, String c, Object d) {
        throw new IllegalStateException(a + b + c + d);
    }

    public static void report(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /** Throws GeneralSecurityException (undeclared), as Tink's checks do. */
    public static void report(String message) {
        throw ErrorHelper.<RuntimeException>rethrow(new java.security.GeneralSecurityException(message));
    }
}
