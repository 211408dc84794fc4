package unnamed;

/** Stands for the ads SDK's session listener, told when pending events are flushed. */
public interface SessionListener {
    void onFlushed();
}
