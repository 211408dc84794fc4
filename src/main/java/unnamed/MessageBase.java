/** Stands for protobuf-lite's GeneratedMessageLite as the messages MessageSender builds see it. */
package unnamed;

public abstract class MessageBase extends ExceptionSource {
}
