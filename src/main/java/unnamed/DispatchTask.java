/*
 * Runnable that records one playback event with the analytics hub of the listener's owner when it
 * runs. The event kind fixed at construction selects both the event id and the action object that
 * is sent. The typed constructors each fix their kind at 1, 2, 4 or 8, and the general one takes
 * the kind from its caller. Each event is stamped with the hub's current event time, which is read
 * when the task runs, not when it is built.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    /**
     * Values 0 to 8 pick a specific branch in run; any other value falls through to the default
     * branch.
     */
    public final byte eventKind;
    public final AudioEventRelay relay;

    /**
     * Kinds 0, 3, 5, 6 and 7, and any value outside 0 to 8, can only come from this constructor,
     * because the others fix their kind.
     */
    public DispatchTask(AudioEventRelay relay, Object payload, byte eventKind) {
        this.eventKind = eventKind;
        this.relay = relay;
    }

    public DispatchTask(AudioEventRelay relay, String name, long startTime, long duration) {
        this.eventKind = 4;
        this.relay = relay;
    }

    public DispatchTask(AudioEventRelay relay, TrackFormat format, ReuseCheck reuseCheck) {
        this.eventKind = 8;
        this.relay = relay;
    }

    public DispatchTask(AudioEventRelay relay, int size, long durationMs, long elapsedMs) {
        this.eventKind = 1;
        this.relay = relay;
    }

    public DispatchTask(AudioEventRelay relay, long position) {
        this.eventKind = 2;
        this.relay = relay;
    }

    @Override
    public final void run() {
        int kind = this.eventKind;
        AudioEventRelay relay = this.relay;
        switch (kind) {
            case 0: {
                String tag = Fields.TAG;
                // Assumes relay.listener is a PlaybackCallbacks; any other listener fails with
                // ClassCastException here when the task runs.
                AnalyticsHub analytics = ((PlaybackCallbacks) relay.listener).owner.analytics;
                // Kinds 0, 4 and 6 send an AnalyticsCall and the others an AnalyticsAction, each
                // built with its own tag byte.
                analytics.dispatch(analytics.currentEventTime(), 1029, new AnalyticsCall((byte) 23));
                return;
            }
            case 1: {
                String tag = Fields.TAG;
                AnalyticsHub analytics = ((PlaybackCallbacks) relay.listener).owner.analytics;
                analytics.dispatch(analytics.currentEventTime(), 1011, new AnalyticsAction((byte) 18));
                return;
            }
            case 2: {
                String tag = Fields.TAG;
                AnalyticsHub analytics = ((PlaybackCallbacks) relay.listener).owner.analytics;
                analytics.dispatch(analytics.currentEventTime(), 1010, new AnalyticsAction((byte) 19));
                return;
            }
            case 3: {
                String tag = Fields.TAG;
                AnalyticsHub analytics = ((PlaybackCallbacks) relay.listener).owner.analytics;
                analytics.dispatch(analytics.currentEventTime(), 1032, new AnalyticsAction((byte) 20));
                return;
            }
            case 4: {
                String tag = Fields.TAG;
                AnalyticsHub analytics = ((PlaybackCallbacks) relay.listener).owner.analytics;
                analytics.dispatch(analytics.currentEventTime(), 1008, new AnalyticsCall((byte) 13));
                return;
            }
            case 5: {
                String tag = Fields.TAG;
                AnalyticsHub analytics = ((PlaybackCallbacks) relay.listener).owner.analytics;
                analytics.dispatch(analytics.currentEventTime(), 1012, new AnalyticsAction((byte) 21));
                return;
            }
            case 6: {
                String tag = Fields.TAG;
                AnalyticsHub analytics = ((PlaybackCallbacks) relay.listener).owner.analytics;
                analytics.dispatch(analytics.currentEventTime(), 1007, new AnalyticsCall((byte) 28));
                return;
            }
            case 7: {
                String tag = Fields.TAG;
                AnalyticsHub analytics = ((PlaybackCallbacks) relay.listener).owner.analytics;
                analytics.dispatch(analytics.currentEventTime(), 1014, new AnalyticsAction((byte) 12));
                return;
            }
            case 8: {
                String tag = Fields.TAG;
                AnalyticsHub analytics = ((PlaybackCallbacks) relay.listener).owner.analytics;
                analytics.dispatch(analytics.currentEventTime(), 1009, new AnalyticsAction((byte) 9));
                return;
            }
            // For example, a kind of 9 lands here and sends event 1031.
            default: {
                String tag = Fields.TAG;
                AnalyticsHub analytics = ((PlaybackCallbacks) relay.listener).owner.analytics;
                analytics.dispatch(analytics.currentEventTime(), 1031, new AnalyticsAction((byte) 16));
            }
        }
    }
}
