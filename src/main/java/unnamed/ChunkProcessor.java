/*
 * Declares a stage that takes audio byte buffers in and hands processed buffers out, with format
 * negotiation through process and a shared zero-capacity direct buffer in native byte order.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface ChunkProcessor {

    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    /**
     * The default returns the value unchanged, so a stage that does not shift timing need not
     * override it.
     */
    default long adjustTimestamp(long value) {
        return value;
    }

    void configure(ChunkConfig config);

    AudioProcessor.AudioFormat process(AudioProcessor.AudioFormat spec) throws AudioProcessor.UnhandledAudioFormatException;

    void queueInput(ByteBuffer input);

    void queueEndOfStream();

    ByteBuffer getOutput();

    boolean isActive();

    boolean isEnded();

    void reset();
}
