package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/** Stands for the ads SDK's dialog helper: a builder with the device default alert theme. */
public final class DialogUtils {
    public static AlertDialog.Builder newBuilder(Context context) {
        return new AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
    }
}
