/*
 * A one-argument function called with the messaging state when a message has been shown. It first
 * tells lifecycle subscribers, or logs a verbose line when there are none. It then records the
 * message id so that tracking happens only once per id. When the formatter gives a tag, it
 * schedules a report.
 */
package unnamed;

import com.onesignal.common.events.EventProducer;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InAppDisplayedHandler extends Lambda implements Function1 {
    public final InAppMessage $message;

    public InAppDisplayedHandler(InAppMessage message) {
        super(1);
        this.$message = message;
    }

    @Override
    public Object invoke(Object arg) {
        RootState state = (RootState) arg;
        // The argument must be the InAppMessageManager itself, since the RootState reference is
        // cast down to it.
        InAppMessageManager inAppMessageManager = (InAppMessageManager) state;
        Set displayed = inAppMessageManager.displayedIds;
        InAppMessage message = $message;
        String id = message.messageId;
        EventProducer lifecycleHandler = inAppMessageManager.lifecycleHandler;
        if (lifecycleHandler.getHasSubscribers()) {
            lifecycleHandler.fire(new DisplayedNotifier(message));
        } else {
            Logs.log(
                    LogSource.VERBOSE,
                    "InAppMessagesManager.onMessageWasDisplayed: inAppMessageLifecycleHandler is null",
                    null);
        }

        // Adding the id before reporting means a second display of the same id skips this block.
        // Messages excluded from tracking are never added to the set.
        if (!message.excludedFromTracking && !displayed.contains(id)) {
            displayed.add(id);
            String tag = MessageFormatter.format(message, inAppMessageManager.displayContext);
            // A null tag skips the report, but the id stays recorded, so it will not be reported
            // on a later display either.
            if (tag != null) {
                MainDispatcherUtils.runOnMainOrImmediate(true, new DisplayedReporter(inAppMessageManager, tag, message, null));
            }
        }

        // Kotlin's Function1 needs a return value, so Unit is returned.
        return Unit.INSTANCE;
    }
}
