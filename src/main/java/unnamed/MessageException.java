/*
 * Exception built from a message alone, fixing AppException's other arguments.
 */
package unnamed;

public final class MessageException extends AppException {
    public MessageException(String msg) {
        super(msg, null, false, 1);
    }
}
