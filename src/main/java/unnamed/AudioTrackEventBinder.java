/*
 * Registers an AudioTrack stream-event callback for one of two owner types, runs its events
 * through a handler-backed executor, and unregisters it again. The TrackOwner constructor pairs
 * with detachLegacy and the PlayerTrack constructor pairs with detach. The byte kind stored in
 * EventCallback tells it which owner type to cast to. On a data request, end of presentation or
 * teardown, the owner's bufferEmptying runnable runs if the event concerns the owner's own track.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;

public final class AudioTrackEventBinder {
    /**
     * Holds either a TrackOwner or a PlayerTrack, depending on the constructor used, and only the
     * matching detach method casts it correctly.
     */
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
        // Removing queued messages keeps events that were already posted from reaching the owner
        // after detaching.
        this.handler.removeCallbacksAndMessages(null);
    }

    public void detach() {
        ((PlayerTrack)this.track).audioTrack.unregisterStreamEventCallback((EventCallback)this.callback);
        this.handler.removeCallbacksAndMessages(null);
    }

    /** Tells the track's owner when its offloaded track wants data, has ended or was torn down. */
    public static final class EventCallback extends AudioTrack.StreamEventCallback {
        public final AudioTrackEventBinder binder;
        public final byte kind;

        public EventCallback(AudioTrackEventBinder binder, byte kind) {
            this.binder = binder;
            this.kind = kind;
        }

        private void notifyOwner(AudioTrack audioTrack) {
            Object track = binder.track;
            AudioTrack own = kind == 0 ? ((TrackOwner) track).audioTrack : ((PlayerTrack) track).audioTrack;
            Runnable listener = kind == 0 ? ((TrackOwner) track).bufferEmptying : ((PlayerTrack) track).bufferEmptying;
            // Events for some other AudioTrack, or events that arrive while no listener is set,
            // are ignored.
            if (audioTrack.equals(own) && listener != null) {
                listener.run();
            }
        }

        @Override
        public void onDataRequest(AudioTrack audioTrack, int sizeInFrames) {
            notifyOwner(audioTrack);
        }

        @Override
        public void onPresentationEnded(AudioTrack audioTrack) {
            notifyOwner(audioTrack);
        }

        @Override
        public void onTearDown(AudioTrack audioTrack) {
            notifyOwner(audioTrack);
        }
    }
}
