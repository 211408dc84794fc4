package unnamed;

public final class NativeAdController {
    public AdInfoListener listener;
}
