package unnamed;

import android.content.DialogInterface;

/** A dialog button that only closes the dialog. */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public CancelClickListener(byte kind) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
