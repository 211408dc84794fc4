/** Stands for the repeated entry lite message of SettingsProto2; none of its fields is read here. */
package unnamed;

public final class SettingsEntry extends PlainMessage {
    private static final SettingsEntry DEFAULT_INSTANCE = register(new SettingsEntry());
}
