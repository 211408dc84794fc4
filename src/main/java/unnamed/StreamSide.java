package unnamed;

/** One side of a stream (see StreamCore). */
public interface StreamSide {
}
