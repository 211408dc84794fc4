package unnamed;

/** The context a ListSourceBase reads in. */
public interface SourceContext {
}
