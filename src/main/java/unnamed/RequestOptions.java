package unnamed;

/** Options of a request (see RequestConfig2). */
public interface RequestOptions {
}
