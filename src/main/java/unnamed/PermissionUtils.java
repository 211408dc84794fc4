package unnamed;

import android.Manifest;
import android.webkit.PermissionRequest;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Android permissions behind WebView permission requests (camera, microphone). */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    private static String permissionFor(String resource) {
        if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)) {
            return Manifest.permission.CAMERA;
        }
        if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource)) {
            return Manifest.permission.RECORD_AUDIO;
        }
        return null;
    }

    /** Permissions still to ask for: needed by the resources and not held. */
    public static List<String> missingPermissions(String[] resources, Function1<? super String, Boolean> hasPermission) {
        List<String> missing = new ArrayList<>();
        for (String resource : resources) {
            String permission = permissionFor(resource);
            if (permission != null && !hasPermission.invoke(permission) && !missing.contains(permission)) {
                missing.add(permission);
            }
        }
        return missing;
    }

    /** The resources the app may grant: those whose permission it holds. */
    public static String[] grantablePermissions(String[] resources, Function1<? super String, Boolean> hasPermission) {
        List<String> granted = new ArrayList<>();
        for (String resource : resources) {
            String permission = permissionFor(resource);
            if (permission != null && hasPermission.invoke(permission)) {
                granted.add(resource);
            }
        }
        return granted.toArray(new String[0]);
    }

    public static String[] filterGranted(String[] resources, Function1<? super String, Boolean> hasPermission) {
        return grantablePermissions(resources, hasPermission);
    }
}
