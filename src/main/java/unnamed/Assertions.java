package unnamed;

/** Stands for Guava's MathPreconditions.checkRoundingUnnecessary. */
public final class Assertions {
    public static void check(boolean condition) {
        if (!condition) throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
    }
}
