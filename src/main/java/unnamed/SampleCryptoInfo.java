package unnamed;

import android.media.MediaCodec;

/** Stands for media3's CryptoInfo, mirrored into the framework's MediaCodec.CryptoInfo. */
public final class SampleCryptoInfo {
    public byte[] iv;
    public byte[] key;
    public int mode;
    public int[] numBytesOfClearData;
    public int[] numBytesOfEncryptedData;
    public int numSubSamples;
    public int encryptedBlocks;
    public int clearBlocks;
    public final MediaCodec.CryptoInfo frameworkCryptoInfo = new MediaCodec.CryptoInfo();
    /** first: the framework info; second: its reusable pattern. */
    public final Object patternHolder;

    public SampleCryptoInfo() {
        ModelConfig holder = new ModelConfig((byte) 17, false);
        holder.first = frameworkCryptoInfo;
        holder.second = new MediaCodec.CryptoInfo.Pattern(0, 0);
        this.patternHolder = holder;
    }
}
