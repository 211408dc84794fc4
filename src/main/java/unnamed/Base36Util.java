/*
 * Base-36 helpers: computeLength folds a length into a bias by repeated division, and digitToChar
 * maps digits to character codes.
 */
package unnamed;

public abstract class Base36Util {

    public static final TextKind EMPTY_TEXT;

    static {
        TextKind textKind = TextKind.DEFAULT;
        EMPTY_TEXT = TimeFormat.of("");
    }

    public static int computeLength(int length, int base, boolean forEncoding) {
        int i;
        if (forEncoding) {
            i = length / 700;
        } else {
            i = length / 2;
        }
        int i2 = (i / base) + i;
        int i3 = 0;
        while (i2 > 455) {
            i2 /= 35;
            i3 += 36;
        }
        return i3 + ((i2 * 36) / (i2 + 38));
    }

    /**
     * Digits 0–25 give 'a'–'z' (0 → 97) and 26–35 give '0'–'9' (26 → 48); any other digit goes to
     * Failures.fail.
     */
    public static int digitToChar(int digit) {
        if (digit < 26) {
            return digit + 97;
        }
        if (digit < 36) {
            return digit + 22;
        }
        Failures.fail(digit, "unexpected digit: ");
        return 0;
    }
}
