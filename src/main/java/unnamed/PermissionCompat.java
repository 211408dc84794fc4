package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Old name of ContextCompat.checkSelfPermission. */
public final class PermissionCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
