package unnamed;

import androidx.media3.common.Player;

/** Listens to the audio player's state, playback and error events. */
public interface PlayerEventListener extends Player.Listener {
}
