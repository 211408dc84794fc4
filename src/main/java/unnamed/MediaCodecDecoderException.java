/*
 * Wraps a decoder failure, naming the decoder in the message and keeping the codec's error code.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.decoder.DecoderException;
import android.media.MediaCodec;

public class MediaCodecDecoderException extends DecoderException {
    public MediaCodecDecoderException(IllegalStateException error, MediaCodecInfo decoderInfo) {
        super(
                "Decoder failed: " + (decoderInfo == null ? null : decoderInfo.name),
                error
        );
        if (error instanceof MediaCodec.CodecException) {
            ((MediaCodec.CodecException) error).getDiagnosticInfo();
        }
        // Only a MediaCodec.CodecException carries a code; any other state error records 0.
        errorCode =
                error instanceof MediaCodec.CodecException
                        ? ((MediaCodec.CodecException) error).getErrorCode()
                        : 0;
    }
    public final int errorCode;
}
