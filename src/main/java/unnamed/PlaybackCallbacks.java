package unnamed;

/** Stands for media3's ExoPlayerImpl.ComponentListener: renderer events go to the owner's analytics. */
public final class PlaybackCallbacks {
    public final Host owner;

    public PlaybackCallbacks(Host owner) {
        this.owner = owner;
    }

    public static final class Host {
        public final AnalyticsHub analytics;

        public Host(AnalyticsHub analytics) {
            this.analytics = analytics;
        }
    }
}
