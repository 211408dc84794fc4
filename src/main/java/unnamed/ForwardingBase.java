package unnamed;

/** Base of wrappers that forward to a delegate target. */
public abstract class ForwardingBase {
    public final DelegateTarget delegate;

    public ForwardingBase(DelegateTarget delegate) {
        this.delegate = delegate;
    }
}
