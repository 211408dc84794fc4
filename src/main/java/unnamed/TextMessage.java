/** A lite message with a text field, as MessageSender sets it. */
package unnamed;

public interface TextMessage {
    void setText(String text);
}
