package unnamed;

/** An element of a message tree; accept passes it to the visitor's matching visit method. */
public interface MessageElement {
    Object accept(MessageVisitor visitor, Object arg);
}
