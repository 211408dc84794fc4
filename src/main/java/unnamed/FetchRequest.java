package unnamed;

/** A request handled by a FetchJob. */
public interface FetchRequest {
}
