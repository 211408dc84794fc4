package unnamed;

/** Stands for a listener-set event: tells one listener. */
public interface ListenerNotifier {
    void notifyListener(Object listener);
}
