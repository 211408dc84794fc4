/** Stands for OneSignal's producer of in-app message lifecycle events. */
package unnamed;

import com.onesignal.common.events.EventProducer;
import com.onesignal.inAppMessages.IInAppMessageLifecycleListener;

public final class LifecycleHandler extends EventProducer<IInAppMessageLifecycleListener> {
    public boolean hasHandler() {
        return getHasSubscribers();
    }
}
