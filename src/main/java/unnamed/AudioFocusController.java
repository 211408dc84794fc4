/*
 * Decides whether the app should hold transient music-stream audio focus, based on the playback,
 * mute and volume fields, and requests or abandons focus with the system AudioManager. It notifies
 * a callback after each attempt and after each system focus change. Callers set the public fields
 * and then call updateFocus to apply them.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public final class AudioFocusController implements AudioManager.OnAudioFocusChangeListener {
    public final AudioManager audioManager;
    public final FocusCallback focusCallback;

    public boolean hasFocus;
    public boolean playRequested;
    public boolean muted;
    public float volume = 1.0f;

    public AudioFocusController(Context context, FocusCallback callback) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        focusCallback = callback;
    }

    public final void updateFocus() {
        // Focus is wanted only while playback is requested and sound would be audible, so muting
        // or a volume of 0 gives focus up.
        boolean shouldRequest = playRequested && !muted && volume > 0f;
        if (shouldRequest && !hasFocus) {
            if (audioManager != null) {
                int res = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                hasFocus = res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
            }
            focusCallback.onFocusStateChanged();
        } else if (!shouldRequest && hasFocus) {
            if (audioManager != null) {
                int res = audioManager.abandonAudioFocus(this);
                // After an abandon, focus stays marked as held only if the system reported that
                // the abandon failed.
                hasFocus = res == AudioManager.AUDIOFOCUS_REQUEST_FAILED;
            }
            focusCallback.onFocusStateChanged();
        }
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // Focus gains arrive as positive codes and losses as negative ones, so any loss clears the
        // flag.
        hasFocus = focusChange > 0;
        focusCallback.onFocusStateChanged();
    }
}
