/** Stands for OneSignal's in-app messages manager, as far as displayed messages and their impressions. */
package unnamed;

import com.onesignal.common.events.EventProducer;
import com.onesignal.core.internal.language.ILanguageContext;
import com.onesignal.inAppMessages.internal.backend.IInAppBackendService;
import java.util.Set;

public final class InAppMessageManager implements RootState {
    /** Ids of the messages whose impression was recorded. */
    public final Set<String> displayedIds;
    public final EventProducer lifecycleHandler;
    public final ILanguageContext displayContext;
    public final IInAppBackendService backend;
    public final String appId;
    public final String subscriptionId;

    public InAppMessageManager(Set<String> displayedIds, EventProducer lifecycleHandler, ILanguageContext displayContext,
            IInAppBackendService backend, String appId, String subscriptionId) {
        this.displayedIds = displayedIds;
        this.lifecycleHandler = lifecycleHandler;
        this.displayContext = displayContext;
        this.backend = backend;
        this.appId = appId;
        this.subscriptionId = subscriptionId;
    }
}
