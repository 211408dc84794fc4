package unnamed

import androidx.biometric.BiometricPrompt

/** Biometric prompt callback of the lock screen: success unlocks, an error leaves the pattern. */
class PatternBanner(private val onSuccess: SwitchCallable, private val onError: RoomQueryLambda) :
    BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        onSuccess.invoke()
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        onError.invoke(errorCode)
    }
}
