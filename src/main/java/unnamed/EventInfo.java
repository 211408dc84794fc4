package unnamed;

// The event passed to an EventSink; handlers that only note that an event came read nothing from it.
public class EventInfo {
}
