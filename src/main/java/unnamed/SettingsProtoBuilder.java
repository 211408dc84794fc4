/** Stands for the generated lite builder of SettingsProto. */
package unnamed;

public final class SettingsProtoBuilder extends ErrorWrapper {
    public SettingsProtoBuilder(SettingsProto defaultInstance) {
        super(defaultInstance);
    }
}
