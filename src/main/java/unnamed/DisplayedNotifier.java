/** Tells one lifecycle listener that the message was displayed. */
package unnamed;

import com.onesignal.inAppMessages.IInAppMessageLifecycleListener;
import com.onesignal.inAppMessages.internal.InAppMessageLifecycleEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DisplayedNotifier implements Function1<IInAppMessageLifecycleListener, Unit> {
    public final InAppMessage message;

    public DisplayedNotifier(InAppMessage message) {
        this.message = message;
    }

    @Override
    public Unit invoke(IInAppMessageLifecycleListener listener) {
        listener.onDidDisplay(new InAppMessageLifecycleEvent(message));
        return Unit.INSTANCE;
    }
}
