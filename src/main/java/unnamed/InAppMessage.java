/** Stands for OneSignal's in-app message: its id, whether it is kept out of tracking, and its variant id per language. */
package unnamed;

import com.onesignal.inAppMessages.IInAppMessage;
import java.util.Map;

public final class InAppMessage implements IInAppMessage {
    public final String messageId;
    public final boolean excludedFromTracking;
    /** Variant id by language code; "default" serves languages without their own. */
    public final Map<String, String> variantIds;

    public InAppMessage(String messageId, boolean excludedFromTracking, Map<String, String> variantIds) {
        this.messageId = messageId;
        this.excludedFromTracking = excludedFromTracking;
        this.variantIds = variantIds;
    }

    @Override
    public String getMessageId() {
        return messageId;
    }
}
