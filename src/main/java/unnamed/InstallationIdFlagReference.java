/*
 * A Kotlin function reference bound to an FcmTokenProvider receiver. invoke reads the app's
 * manifest meta-data bundle and returns whether "firebase_messaging_installation_id_enabled" is
 * true, together with the raw value as text.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

import com.onesignal.common.AndroidUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class InstallationIdFlagReference extends FunctionReferenceImpl implements Function0 {
    public InstallationIdFlagReference(Object obj) {
        super(0, obj, FcmTokenProvider.class, "installationIdFlag", "installationIdFlag()Lcom/onesignal/notifications/internal/registration/impl/FCMTokenProvider$InstallationIdFlag;", 0);
    }

    @Override
    public final Object invoke() {
        FcmTokenProvider fcmTokenProvider = (FcmTokenProvider) this.receiver;
        int i = FcmTokenProvider.installationIdFlagCode;
        Context context = ((com.onesignal.core.internal.application.impl.ApplicationService) fcmTokenProvider.applicationService).getAppContext();
        BaseBundle bundle = AndroidUtils.INSTANCE.getManifestMetaBundle(context);
        // getBoolean yields false for a missing key, so a missing bundle and a missing key both
        // give false.
        boolean enabled = bundle != null ? bundle.getBoolean("firebase_messaging_installation_id_enabled") : false;
        Object value;
        String text;
        // Falls back to "not set" when the bundle or the key is missing; otherwise it uses the
        // stored value's toString, for example "true".
        if (bundle == null || (value = bundle.get("firebase_messaging_installation_id_enabled")) == null
                || (text = value.toString()) == null) {
            text = "not set";
        }
        return new RegistrationResults.InstallationIdResult(enabled, text);
    }
}
