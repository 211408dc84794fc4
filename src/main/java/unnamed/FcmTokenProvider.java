/** Stands for OneSignal's FCM token provider, as far as the application service it reads the app context from. */
package unnamed;

import com.onesignal.core.internal.application.IApplicationService;

public final class FcmTokenProvider {
    /** Read by references to installationIdFlag before they run (the compiled class-init read). */
    public static final int installationIdFlagCode = 0;

    public final IApplicationService applicationService;

    public FcmTokenProvider(IApplicationService applicationService) {
        this.applicationService = applicationService;
    }
}
