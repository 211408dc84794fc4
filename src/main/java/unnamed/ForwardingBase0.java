/** Stands for protobuf-lite's GeneratedMessageLite.Builder of a MessageBase message. */
package unnamed;

public abstract class ForwardingBase0 extends ErrorWrapper {
    public ForwardingBase0(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
