/*
 * Extends StreamReader with end-of-stream and flushed flags, plus an index choosing one of four
 * fixed sample rates.
 */
package unnamed;

public final class AudioCodecState extends StreamReader {
    public boolean endOfStream;
    public boolean flushed;
    public int sampleRateIndex;
    public static final int[] SAMPLE_RATES = {5512, 11025, 22050, 44100};

    public AudioCodecState(Object output) {
        super(output);
    }
}
