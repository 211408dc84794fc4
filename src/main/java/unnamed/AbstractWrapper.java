package unnamed;

/** Base of wrappers: holds the wrapped source. */
public abstract class AbstractWrapper implements Wrapper {
    public final WrapperSource source;

    public AbstractWrapper(WrapperSource source) {
        this.source = source;
    }
}
