package unnamed;

/** A message tree element visited through MessageVisitor. */
public final class DevicesItem implements MessageElement {
    @Override
    public Object accept(MessageVisitor visitor, Object arg) {
        return visitor.visit(this, arg);
    }
}
