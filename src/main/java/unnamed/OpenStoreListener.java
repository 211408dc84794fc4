package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/** "Update" button of the WebView update dialogs: opens the store page and closes the screen. */
public final class OpenStoreListener implements DialogInterface.OnClickListener {
    private final String url;
    private final Activity activity;

    public OpenStoreListener(String url, Activity activity) {
        this.url = url;
        this.activity = activity;
    }

    public OpenStoreListener(String url, Activity activity, int kind) {
        this(url, activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No app found to open this link", Toast.LENGTH_SHORT).show();
        }
        activity.finish();
    }
}
