package unnamed;

/** The reference a source node was reached by (see SourceHolder). */
public interface SourceReference {
}
