/*
 * A message type built on LiteMessage that holds a host name, a scope and a detail object, with
 * one shared default instance registered when the class loads. dynamicMethod answers the base
 * class's numbered requests with layout info, a new instance, a builder, the default or a parser.
 * Each setter records that its field is present by setting a bit in bitField.
 */
package unnamed;

import java.util.Objects;

public final class SettingsMessage extends LiteMessage {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField;
    private SettingsDetail detail_;
    private String hostName_ = "";
    private String scope_ = "";

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        LiteMessage.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    public static SettingsMessageBuilder newBuilder() {
        return (SettingsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int methodId) {
        // Ids are shifted down by one, so e.g. methodId 4 gives index 3 and returns a fresh
        // message, and ids outside 3 to 7 return null.
        int index = methodId - 1;
        if (index != 2) {
            if (index != 3) {
                if (index != 4) {
                    if (index != 5) {
                        if (index != 6) {
                            return null;
                        }
                        return LiteMessage.parserFor(SettingsMessage.class);
                    }
                    return DEFAULT_INSTANCE;
                }
                return new SettingsMessageBuilder(DEFAULT_INSTANCE);
            }
            return new SettingsMessage();
        }
        return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
    }

    public final String getHostName() {
        return this.hostName_;
    }

    public final void setHostName(String hostName) {
        Objects.requireNonNull(hostName);
        // Bits 1, 2 and 4 mark host name, detail and scope as set; setDetail accepts null and
        // still sets its bit.
        this.bitField |= 1;
        this.hostName_ = hostName;
    }

    public final void setDetail(SettingsDetail detail) {
        this.detail_ = detail;
        this.bitField |= 2;
    }

    public final void setScope(String scope) {
        Objects.requireNonNull(scope);
        this.bitField |= 4;
        this.scope_ = scope;
    }
}
