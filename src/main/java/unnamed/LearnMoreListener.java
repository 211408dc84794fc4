package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/** Stands for the ads SDK's "Learn More" button of the info dialog: opens the help page in a browser. */
public final class LearnMoreListener implements DialogInterface.OnClickListener {
    public final ErrorDialogTask task;
    public final Context context;

    public LearnMoreListener(ErrorDialogTask task, Context context) {
        this.task = task;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
