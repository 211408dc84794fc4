package unnamed;

/** The handle a ListSourceBase reads through. */
public interface SourceHandle {
}
