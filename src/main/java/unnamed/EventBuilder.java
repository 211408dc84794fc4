package unnamed;

/** Five slots filled in before an event is built from them. */
public final class EventBuilder {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
}
