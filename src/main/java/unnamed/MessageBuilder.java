/*
 * Setters for a SettingsProto message; each calls ensureMutable before casting instance to
 * SettingsProto and setting the value.
 */
package unnamed;

public final class MessageBuilder extends ErrorWrapper {
    public final void setEnabled(boolean value) {
        ensureMutable();
        ((SettingsProto) instance).setEnabled(value);
    }

    public final void setCount(int count) {
        ensureMutable();
        ((SettingsProto) instance).setCount(count);
    }

    public MessageBuilder(ErrorSource src) {
        super(src);
    }
}
