/** Stands for Tink's Util.toBytesFromPrintableAscii. */
package unnamed;

public final class KeyUtil {
    public static ByteArrayValue toBytes(String s) {
        byte[] result = new byte[s.length()];
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < '!' || c > '~') {
                throw new IllegalArgumentException("Not a printable ASCII character: " + c);
            }
            result[i] = (byte) c;
        }
        return new ByteArrayValue(result);
    }
}
