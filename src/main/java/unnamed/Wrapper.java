package unnamed;

/** Wraps a source; wrap gives a wrapper of the same kind around another source. */
public interface Wrapper {
    Wrapper wrap(WrapperSource source);

    boolean isEnabled();
}
