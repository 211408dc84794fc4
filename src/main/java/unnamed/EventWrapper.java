package unnamed;

/** A log event with the type of client that sent it. */
public final class EventWrapper {
    public ClientType clientType;
    public DetectorEvent event;
}
