package unnamed;

import com.google.zxing.NotFoundException;

/** Old name of zxing's shared NotFoundException. */
public final class NotFoundError {
    public static NotFoundException getInstance() {
        return NotFoundException.getNotFoundInstance();
    }
}
