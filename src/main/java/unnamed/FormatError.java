package unnamed;

import com.google.zxing.FormatException;

/** Old name of zxing's shared FormatException. */
public final class FormatError {
    public static FormatException getInstance() {
        return FormatException.getFormatInstance();
    }
}
