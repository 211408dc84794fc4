package unnamed;

/** Data handed to data listeners. */
public final class DataEvent {
    public final Object data;

    public DataEvent(Object data) {
        this.data = data;
    }
}
