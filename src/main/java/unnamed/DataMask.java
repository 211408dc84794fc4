package unnamed;

/** The eight QR data mask patterns, by mask number. */
public final class DataMask {
    public static boolean isMasked(int mask, int i, int j) {
        switch (mask) {
            case 0:
                return ((i + j) & 1) == 0;
            case 1:
                return (i & 1) == 0;
            case 2:
                return j % 3 == 0;
            case 3:
                return (i + j) % 3 == 0;
            case 4:
                return (((i / 2) + (j / 3)) & 1) == 0;
            case 5:
                return (i * j) % 6 == 0;
            case 6:
                return ((i * j) % 6) < 3;
            default:
                return ((i + j + ((i * j) % 3)) & 1) == 0;
        }
    }
}
