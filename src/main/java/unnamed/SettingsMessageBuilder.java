package unnamed;

public final class SettingsMessageBuilder extends ErrorWrapper {
    public SettingsMessageBuilder(SettingsMessage defaultInstance) {
        super(defaultInstance);
    }
}
