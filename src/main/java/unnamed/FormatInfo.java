package unnamed;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

/** The QR format information: error correction level and data mask. */
public final class FormatInfo {
    private static final int FORMAT_INFO_MASK = 0x5412;
    public final ErrorCorrectionLevel errorCorrectionLevel;
    public final byte dataMask;

    private FormatInfo(int formatInfo) {
        errorCorrectionLevel = ErrorCorrectionLevel.forBits((formatInfo >> 3) & 0x03);
        dataMask = (byte) (formatInfo & 0x07);
    }

    /** Null unless one reading is within 3 bits of a valid format code. */
    public static FormatInfo decode(int maskedBits1, int maskedBits2) {
        FormatInfo info = closest(maskedBits1, maskedBits2);
        return info != null ? info : closest(maskedBits1 ^ FORMAT_INFO_MASK, maskedBits2 ^ FORMAT_INFO_MASK);
    }

    private static FormatInfo closest(int bits1, int bits2) {
        int bestDifference = Integer.MAX_VALUE;
        int bestFormatInfo = 0;
        for (int data = 0; data < 32; data++) {
            int code = ((data << 10) | QrBitMatrixParser.bchRemainder(data << 10, 0x537)) ^ FORMAT_INFO_MASK;
            if (code == bits1 || code == bits2) {
                return new FormatInfo(data);
            }
            int difference = Math.min(Integer.bitCount(bits1 ^ code), Integer.bitCount(bits2 ^ code));
            if (difference < bestDifference) {
                bestFormatInfo = data;
                bestDifference = difference;
            }
        }
        return bestDifference <= 3 ? new FormatInfo(bestFormatInfo) : null;
    }
}
