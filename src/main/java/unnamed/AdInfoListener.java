package unnamed;

public interface AdInfoListener {
    void onInfo(AdInfo info);
}
