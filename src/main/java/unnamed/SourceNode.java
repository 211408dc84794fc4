package unnamed;

/** A node a SourceHolder holds. */
public interface SourceNode {
}
