package unnamed;

/** The target a ForwardingBase forwards to. */
public interface DelegateTarget {
}
