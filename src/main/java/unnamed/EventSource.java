package unnamed;

/** Where a data event comes from. */
public interface EventSource {
}
