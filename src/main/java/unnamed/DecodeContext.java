package unnamed;

public interface DecodeContext {
    void onIoFailure();
}
