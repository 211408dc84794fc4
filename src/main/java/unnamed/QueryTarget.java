package unnamed;

/** The target a flow value is delivered for. */
public interface QueryTarget {
}
