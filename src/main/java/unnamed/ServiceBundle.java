package unnamed;

import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.messaging.FirebaseMessaging;

/** The services topic operations use: the token subscriber, installations and messaging. */
public final class ServiceBundle {
    public TokenSubscriber first;
    public FirebaseInstallationsApi second;
    public FirebaseMessaging third;
}
