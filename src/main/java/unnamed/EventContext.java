package unnamed;

/** The context a data event is delivered in. */
public interface EventContext {
}
