package unnamed;

/** Options of a stream (see StreamCore). */
public interface StreamOptions {
}
