/** Stands for the generated lite builder of ConfigProto. */
package unnamed;

public final class ConfigProtoBuilder extends ErrorWrapper {
    public ConfigProtoBuilder(ConfigProto defaultInstance) {
        super(defaultInstance);
    }
}
