package unnamed;

import kotlin.text.CharsKt;

/** Radix check of the digit parsers. */
public final class RadixChecks {
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
