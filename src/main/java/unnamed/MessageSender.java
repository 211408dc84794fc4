/*
 * Sets the text on the wrapped TextMessage, calling copyOnWrite before the mutation.
 */
package unnamed;

public final class MessageSender extends ForwardingBase0 {
    public MessageSender(MessageBase originalKey) {
        super(originalKey);
    }

    public final void sendMessage(String message) {
        copyOnWrite();
        ((TextMessage) instance).setText(message);
    }
}
