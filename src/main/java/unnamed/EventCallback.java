package unnamed;

/** Other name of EventResultCallback. */
public interface EventCallback extends EventResultCallback {
}
