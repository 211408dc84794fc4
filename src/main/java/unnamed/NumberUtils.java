/*
 * Provides null-safe equality and guarded BigDecimal parsing. Parsing rejects strings longer than
 * 10000 characters and values whose scale magnitude is 10000 or more.
 */
package unnamed;

import java.math.BigDecimal;

public abstract class NumberUtils {
    public static boolean equalsNullable(Object a, Object b) {
        // Two nulls are equal; a null and a non-null are not.
        return (a == b) || (a != null && a.equals(b));
    }

    public static final ByteCodec defaultCodec = new ByteCodec((byte) 4);

    public static BigDecimal parseBigDecimal(String str) {
        checkLength(str);
        BigDecimal bigDecimal = new BigDecimal(str);
        // Casting the scale to long keeps Math.abs from overflowing on Integer.MIN_VALUE. For
        // example, "1E-10000" has scale 10000 and is rejected.
        if (Math.abs((long) bigDecimal.scale()) >= 10000L) {
            throw new NumberFormatException("Number has unsupported scale: ".concat(str));
        }
        return bigDecimal;
    }

    public static void checkLength(String str) {
        if (str.length() > 10000) {
            // Only the first 30 characters go into the message. The extra 28 capacity covers the
            // 25-character prefix plus the three dots.
            String substring = str.substring(0, 30);
            StringBuilder sb = new StringBuilder(substring.length() + 28);
            sb.append("Number string too large: ");
            sb.append(substring);
            sb.append("...");
            throw new NumberFormatException(sb.toString());
        }
    }
}
