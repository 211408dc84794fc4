package unnamed;

/** Where a request comes from (see RequestConfig2). */
public interface RequestSource {
}
