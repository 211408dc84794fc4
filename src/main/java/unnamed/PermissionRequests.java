package unnamed;

import android.app.Activity;

/** Old name of PermissionRequester. */
public final class PermissionRequests {
    public static void request(Activity activity, String[] permissions, int requestCode) {
        PermissionRequester.request(activity, permissions, requestCode);
    }
}
