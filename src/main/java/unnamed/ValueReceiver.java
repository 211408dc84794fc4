package unnamed;

public interface ValueReceiver {
    void onResult(Object value);
}
