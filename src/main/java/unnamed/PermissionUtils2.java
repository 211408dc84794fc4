package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Permission checks. */
public final class PermissionUtils2 {
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
