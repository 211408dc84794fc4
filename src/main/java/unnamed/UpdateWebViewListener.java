package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/** "Update" button of the cloner's WebView update dialog: opens the store page and closes the screen. */
public final class UpdateWebViewListener implements DialogInterface.OnClickListener {
    private final OpenStoreListener target;

    public UpdateWebViewListener(Activity activity, String url, int kind) {
        target = new OpenStoreListener(url, activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        target.onClick(dialog, which);
    }
}
