/*
 * Enumerates the three ad formats the app distinguishes: rewarded, interstitial and app-open.
 */
package unnamed;

public enum AdType {
    Rewarded,
    Interstitial,
    AppOpen;
}
