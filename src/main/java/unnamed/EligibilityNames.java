package unnamed;

/** Stands for the measurement SDK's names of upload eligibility codes. */
public final class EligibilityNames {
    public static String describe(int eligibility) {
        return eligibility == 2 ? "ELIGIBLE" : "NOT_ELIGIBLE(" + eligibility + ")";
    }
}
