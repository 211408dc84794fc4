package unnamed;

/** The detail message a SettingsMessage carries; its fields are in the subclass. */
public abstract class SettingsDetail extends LiteMessage {
}
