package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

/** An audio renderer and the dispatcher its events go out through. */
public class AudioRenderer {
    public final AudioRendererEventListener.EventDispatcher eventDispatcher;

    public AudioRenderer(AudioRendererEventListener.EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
