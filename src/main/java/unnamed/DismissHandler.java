/*
 * Routes a dialog dismissal by mode. Mode 0 treats target as a CountryCodePicker: it runs the
 * country picker dialog's cleanUp on its active context and then passes the picker to
 * dialogEventsListener. Every other mode treats target as a DialogFragment and forwards the
 * dismiss only when the fragment still has a dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

import com.hbb20.CountryCodePicker;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final byte mode;
    public final Object target;

    public DismissHandler(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        int x = mode;
        Object y = target;
        switch (x) {
            case 0:
                CountryPickerDialog.cleanUp(CountryPickerDialog.activeContext);
                CountryDialogHelper.dialogEventsListener((CountryCodePicker) y);
                break;
            default:
                // A target of the wrong type for its mode throws ClassCastException.
                androidx.fragment.app.DialogFragment fragment = (androidx.fragment.app.DialogFragment) y;
                Dialog fragmentDialog = fragment.getDialog();
                if (fragmentDialog != null) {
                    fragment.onDismiss(fragmentDialog);
                }
                break;
        }
    }
}
