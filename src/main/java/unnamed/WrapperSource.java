package unnamed;

/** The source a Wrapper wraps. */
public interface WrapperSource {
}
