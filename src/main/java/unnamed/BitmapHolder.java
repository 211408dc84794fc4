package unnamed;

import android.graphics.Bitmap;

/** The bitmap a detector ran on. */
public final class BitmapHolder {
    public final Bitmap bitmap;

    public BitmapHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
