/** Stands for OneSignal's InAppHelper.variantIdForMessage: the message's variant id for the current language. */
package unnamed;

import com.onesignal.core.internal.language.ILanguageContext;

public final class MessageFormatter {
    private MessageFormatter() {
    }

    /** The variant of the language, else the default one, else null. */
    public static String format(InAppMessage message, ILanguageContext languageContext) {
        String variant = message.variantIds.get(languageContext.getLanguage());
        return variant != null ? variant : message.variantIds.get("default");
    }
}
