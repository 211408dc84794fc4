/*
 * Four bases: consent and legitimate interest, each in plain and flexible form.
 */
package unnamed;

public enum ConsentBasis {
    CONSENT,
    LEGITIMATE_INTEREST,
    FLEXIBLE_CONSENT,
    FLEXIBLE_LEGITIMATE_INTEREST;
}
