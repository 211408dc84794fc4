/** Stands for the results of OneSignal's push registration checks. */
package unnamed;

public final class RegistrationResults {
    private RegistrationResults() {
    }

    /** Whether the Firebase installation id is enabled in the manifest, and the raw manifest value ("not set" when absent). */
    public static final class InstallationIdResult {
        public final boolean enabled;
        public final String value;

        public InstallationIdResult(boolean enabled, String value) {
            this.enabled = enabled;
            this.value = value;
        }
    }
}
