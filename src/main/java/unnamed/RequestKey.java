package unnamed;

/** The key of a set request (see RequestHandler). */
public interface RequestKey {
}
