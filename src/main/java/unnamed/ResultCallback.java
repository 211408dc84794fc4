package unnamed;

public interface ResultCallback {
    public void onResult(CallbackResult result);
}
