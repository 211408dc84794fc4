package unnamed;

public final class MessageBuilder extends ErrorWrapper {
    /**
     * Each setter calls ensureMutable before writing to the shared instance.
     */
    public final void setEnabled(boolean value) {
        ensureMutable();
        SettingsMessage.setEnabled((SettingsMessage) instance, value);
    }

    public final void setCount(int count) {
        ensureMutable();
        SettingsMessage.setCount((SettingsMessage) instance, count);
    }

    public MessageBuilder(ErrorSource src) {
        super(src);
    }
}
