/** Stands for protobuf-lite's GeneratedMessageLite.Builder of an ExceptionSource message. */
package unnamed;

public abstract class ProtoBase extends ErrorWrapper {
    public ProtoBase(ExceptionSource defaultInstance) {
        super(defaultInstance);
    }
}
