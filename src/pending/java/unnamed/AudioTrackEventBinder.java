package unnamed;

import android.os.Handler;

public final class AudioTrackEventBinder {
    public final Object track;
    public final Handler handler;
    public final Object callback;

    public AudioTrackEventBinder(TrackOwner track) {
        this.track = track;
        this.handler = Fields.createHandler(null);

        EventCallback cb = new EventCallback(this, (byte) 0);
        this.callback = cb;

        track.audioTrack.registerStreamEventCallback(
                new CallbackExecutor(this.handler, (byte) 0),
                cb
        );
    }

    public AudioTrackEventBinder(PlayerTrack track) {
        this.track = track;
        this.handler = StringConstants.createMainHandler();

        EventCallback cb = new EventCallback(this, (byte) 1);
        this.callback = cb;

        HandlerExecutor executor = new HandlerExecutor(this.handler, (byte) 10);
        track.audioTrack.registerStreamEventCallback(executor, cb);
    }


    public void detachLegacy() {
        ((TrackOwner)this.track).audioTrack.unregisterStreamEventCallback((EventCallback)this.callback);
        this.handler.removeCallbacksAndMessages(null);
    }

    public void detach() {
        ((PlayerTrack)this.track).audioTrack.unregisterStreamEventCallback((EventCallback)this.callback);
        this.handler.removeCallbacksAndMessages(null);
    }
}
