package unnamed;

/** The completion a {@link ResultCallback} continues with. */
public interface Completion {
}
