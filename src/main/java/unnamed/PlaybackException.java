package unnamed;

import androidx.media3.decoder.DecoderException;

/** Stands for media3's DecoderException, the base of decoder failures. */
public class PlaybackException extends DecoderException {
    public PlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}
