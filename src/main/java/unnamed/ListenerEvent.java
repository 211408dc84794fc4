package unnamed;

/** Stands for the ads SDK's listener action: one event delivered to one listener. */
public interface ListenerEvent {
    void deliver(Object listener);
}
