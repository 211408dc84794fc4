package unnamed;

/** Told of new data. */
public interface DataListener {
    void onData(DataEvent event);
}
