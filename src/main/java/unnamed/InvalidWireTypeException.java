/** Stands for protobuf's InvalidProtocolBufferException.InvalidWireTypeException. */
package unnamed;

public class InvalidWireTypeException extends ProtocolParseException {
    public InvalidWireTypeException(String description) {
        super(description);
    }
}
