package unnamed;

/** Stands for the ads SDK's listener that can hand its calls to a delegate. */
public interface DelegatingListener {
    void setDelegate(DelegatingListener delegate);
}
