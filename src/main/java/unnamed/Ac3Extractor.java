/*
 * Recognizes and reads a raw stream of AC-3 frames. sniff peeks without consuming: it steps over
 * any leading tag blocks, then needs four back-to-back frames that start with the sync word within
 * 8192 bytes of where the audio begins. init declares the track to the ExtractorOutput and marks
 * the stream unseekable. Each read then passes one chunk of input to Ac3Reader. seek clears
 * started, so the next read restarts the reader's clock at zero.
 */
package unnamed;

import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import java.io.IOException;

/**
 * Extracts individual samples from an AC-3 bitstream.
 */
public final class Ac3Extractor implements StreamExtractor {
    public final Ac3Reader ac3Reader;
    /**
     * Reused for every read; read sets its position and limit so Ac3Reader sees only the bytes
     * just read.
     */
    public final ParsableBuffer readBuffer;
    public boolean started;

    public Ac3Extractor() {
        ac3Reader = new Ac3Reader(null, 0, "audio/ac3", (byte) 0);
        readBuffer = new ParsableBuffer(2786);
    }

    @Override
    public final boolean sniff(MediaInput input) throws IOException {
        ParsableBuffer scratch = new ParsableBuffer(10);
        int startPosition = 0;
        DefaultMediaInput vbs = (DefaultMediaInput) input;
        // Skips the tag blocks that precede the audio frames.
        while (true) {
            vbs.peekFully(scratch.data, 0, 10, false);
            scratch.setPosition(0);
            // A tag header holds its payload size in bytes 6 to 9. peekFully has already moved
            // past the 10 header bytes, so advancing by the payload lands on the next block.
            if (scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            scratch.skipBytes(3);
            int payloadSize = scratch.readSyncSafeInt();
            startPosition += payloadSize + 10;
            vbs.advancePeekPosition(payloadSize, false);
        }
        // Rewinds, then moves to the first byte after the tags, dropping the 10 bytes peeked for
        // the test that failed.
        vbs.peekPosition = 0;
        vbs.advancePeekPosition(startPosition, false);
        int headerPosition = startPosition;
        int validFramesCount = 0;
        // Looks for four consecutive frames starting with the sync word 2935.
        while (true) {
            vbs.peekFully(scratch.data, 0, 6, false);
            scratch.setPosition(0);
            boolean isValidAC31 = scratch.readUnsignedShort() == 2935;
            if (isValidAC31) {
                validFramesCount++;
                if (validFramesCount >= 4) {
                    return true;
                }
                byte[] header = scratch.data;
                int frameLength;
                if (header.length < 6) {
                    frameLength = -1;
                } else {
                    // For a value above 10, the length is the 11-bit count in bytes 2 and 3, plus
                    // one, doubled. For example, low bits 1 in byte 2 and 127 in byte 3 give (383
                    // + 1) * 2 = 768 bytes.
                    int fscod = (header[5] & 0xF8) >> 3;
                    int frmsizecod;
                    if (fscod > 10) {
                        int a0 = header[2] & 7;
                        int a1 = header[3] & 255;
                        frmsizecod = (a0 << 8 | a1) + 1;
                        frameLength = frmsizecod + frmsizecod;
                    } else {
                        frmsizecod = header[4] & 63;
                        int b0 = header[4] & 192;
                        frameLength = Ac3Util.getFrameSize(b0 >> 6, frmsizecod);
                    }
                }
                if (frameLength == -1) {
                    return false;
                }
                // Six header bytes are already peeked, so this moves to the next frame's start.
                vbs.advancePeekPosition(frameLength - 6, false);
            } else {
                // A miss restarts the search one byte later, with the count back at zero.
                vbs.peekPosition = 0;
                headerPosition++;
                if (headerPosition - startPosition >= 8192) {
                    return false;
                }
                vbs.advancePeekPosition(headerPosition, false);
                validFramesCount = 0;
            }
        }
    }

    @Override
    public final void release() {}

    @Override
    public final void seek(long position, long timeUs) {
        started = false;
        ac3Reader.seek();
    }

    @Override
    public final void init(ExtractorOutput output) {
        TrackIdGenerator trackIdGenerator = new TrackIdGenerator(Integer.MIN_VALUE, 0, 1, (byte) 1);
        ac3Reader.createTracks(output, trackIdGenerator);
        output.endTracks();
        // The duration is media3's unset time, so it is reported as unknown.
        output.seekMap(new SeekMap.Unseekable(-9223372036854775807L, 0L));
    }

    @Override
    public final int read(MediaInput input, Counter seekPosition) throws IOException {
        ParsableBuffer readBuffer = this.readBuffer;
        int bytesRead = input.read(readBuffer.data, 0, 2786);
        // -1 means end of input; every other outcome returns 0, so the caller keeps reading.
        if (bytesRead == -1) {
            return -1;
        }
        readBuffer.setPosition(0);
        readBuffer.setLimit(bytesRead);
        if (!started) {
            ac3Reader.timeUs = 0L;
            started = true;
        }
        ac3Reader.consume(readBuffer);
        return 0;
    }
}
