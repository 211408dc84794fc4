package unnamed;

import androidx.media3.common.util.ParsableBitArray;

/** Stands for media3's ParsableBitArray (wraps it): reads bit fields MSB first. */
public final class BitReader {
    public final ParsableBitArray bits = new ParsableBitArray();

    public void setData(byte[] data, int limit) {
        bits.reset(data, limit);
    }

    public void skipBits(int count) {
        bits.skipBits(count);
    }

    public int readBits(int count) {
        return bits.readBits(count);
    }
}
