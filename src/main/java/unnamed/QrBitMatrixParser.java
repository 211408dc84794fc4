package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.Version;

/** Reads version and format information from a QR symbol's modules, optionally mirrored. */
public final class QrBitMatrixParser {
    public final BitMatrix bitMatrix;
    public Version parsedVersion;
    public FormatInfo parsedFormatInfo;
    public boolean mirrored;

    public QrBitMatrixParser(BitMatrix bitMatrix) throws FormatException {
        int dimension = bitMatrix.getHeight();
        if (dimension < 21 || (dimension & 0x03) != 1) {
            throw FormatException.getFormatInstance();
        }
        this.bitMatrix = bitMatrix;
    }

    static int bchRemainder(int value, int poly) {
        int polyBits = 32 - Integer.numberOfLeadingZeros(poly);
        while (32 - Integer.numberOfLeadingZeros(value) >= polyBits) {
            value ^= poly << ((32 - Integer.numberOfLeadingZeros(value)) - polyBits);
        }
        return value;
    }

    private int copyBit(int i, int j, int bits) {
        boolean bit = mirrored ? bitMatrix.get(j, i) : bitMatrix.get(i, j);
        return bit ? (bits << 1) | 0x1 : bits << 1;
    }

    public FormatInfo readFormatInformation() throws FormatException {
        if (parsedFormatInfo != null) {
            return parsedFormatInfo;
        }
        int bits1 = 0;
        for (int i = 0; i < 6; i++) {
            bits1 = copyBit(i, 8, bits1);
        }
        bits1 = copyBit(7, 8, bits1);
        bits1 = copyBit(8, 8, bits1);
        bits1 = copyBit(8, 7, bits1);
        for (int j = 5; j >= 0; j--) {
            bits1 = copyBit(8, j, bits1);
        }
        int dimension = bitMatrix.getHeight();
        int bits2 = 0;
        for (int j = dimension - 1; j >= dimension - 7; j--) {
            bits2 = copyBit(8, j, bits2);
        }
        for (int i = dimension - 8; i < dimension; i++) {
            bits2 = copyBit(i, 8, bits2);
        }
        parsedFormatInfo = FormatInfo.decode(bits1, bits2);
        if (parsedFormatInfo != null) {
            return parsedFormatInfo;
        }
        throw FormatException.getFormatInstance();
    }

    public Version readVersion() throws FormatException {
        if (parsedVersion != null) {
            return parsedVersion;
        }
        int dimension = bitMatrix.getHeight();
        int provisionalVersion = (dimension - 17) / 4;
        // Versions up to 6 carry no version blocks: the size alone gives the version.
        if (provisionalVersion <= 6) {
            return Version.getVersionForNumber(provisionalVersion);
        }
        int ijMin = dimension - 11;
        int versionBits = 0;
        for (int j = 5; j >= 0; j--) {
            for (int i = dimension - 9; i >= ijMin; i--) {
                versionBits = copyBit(i, j, versionBits);
            }
        }
        Version version = decodeVersion(versionBits);
        if (version == null || version.getDimensionForVersion() != dimension) {
            versionBits = 0;
            for (int i = 5; i >= 0; i--) {
                for (int j = dimension - 9; j >= ijMin; j--) {
                    versionBits = copyBit(i, j, versionBits);
                }
            }
            version = decodeVersion(versionBits);
        }
        if (version != null && version.getDimensionForVersion() == dimension) {
            parsedVersion = version;
            return version;
        }
        throw FormatException.getFormatInstance();
    }

    /** The version whose 18-bit code is within 3 bits of versionBits, else null. */
    private static Version decodeVersion(int versionBits) {
        int bestDifference = Integer.MAX_VALUE;
        int bestVersion = 0;
        for (int number = 7; number <= 40; number++) {
            int code = (number << 12) | bchRemainder(number << 12, 0x1F25);
            int difference = Integer.bitCount(versionBits ^ code);
            if (difference < bestDifference) {
                bestVersion = number;
                bestDifference = difference;
            }
        }
        return bestDifference <= 3 ? Version.getVersionForNumber(bestVersion) : null;
    }

    /** Undoes the data mask applied by an earlier read, so the modules can be read again. */
    public void remask() {
        if (parsedFormatInfo == null) {
            return;
        }
        int dimension = bitMatrix.getHeight();
        for (int i = 0; i < dimension; i++) {
            for (int j = 0; j < dimension; j++) {
                if (DataMask.isMasked(parsedFormatInfo.dataMask, i, j)) {
                    bitMatrix.flip(j, i);
                }
            }
        }
    }
}
