package unnamed;

/** Where a request goes (see RequestConfig2). */
public interface RequestTarget {
}
