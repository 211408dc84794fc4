package unnamed;

public final class ProtoBuilder extends ProtoBase {
    public ProtoBuilder(ExceptionSource defaultInstance) {
        super(defaultInstance);
    }
}
