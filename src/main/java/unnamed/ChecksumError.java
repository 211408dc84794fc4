package unnamed;

import com.google.zxing.ChecksumException;

/** Old name of zxing's shared ChecksumException. */
public final class ChecksumError {
    public static ChecksumException getInstance() {
        return ChecksumException.getChecksumInstance();
    }
}
