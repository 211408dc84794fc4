package unnamed;

import androidx.biometric.BiometricManager;

/** Asks whether weak (class 2) biometrics can be used; 0 is BiometricManager.BIOMETRIC_SUCCESS. */
public final class BiometricProbe {
    private final BiometricManager manager;

    public BiometricProbe(ActivityHolder holder) {
        this.manager = BiometricManager.from(holder.context);
    }

    public int canAuthenticate() {
        return manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK);
    }
}
