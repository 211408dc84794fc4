package unnamed;

/** Stands for the ads SDK's future that completes when the ad view is ready. */
public interface ReadySignal extends AsyncResult {
}
