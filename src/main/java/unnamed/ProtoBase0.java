/** Stands for protobuf-lite's GeneratedMessageLite.Builder of an ExceptionSource message. */
package unnamed;

public abstract class ProtoBase0 extends ErrorWrapper {
    public ProtoBase0(ExceptionSource defaultInstance) {
        super(defaultInstance);
    }
}
