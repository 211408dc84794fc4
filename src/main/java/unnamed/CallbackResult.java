package unnamed;

/** The result a {@link ResultCallback} receives. */
public interface CallbackResult {
}
