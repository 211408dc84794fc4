/*
 * Routes a dialog cancel to one of several targets, chosen by the kind byte given at construction.
 * The target is cast to the type that kind expects, so a mismatched pair fails with
 * ClassCastException only when the dialog is cancelled.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;

import androidx.fragment.app.DialogFragment;

import com.hbb20.CountryCodePicker;

public final class CancelDispatcher implements DialogInterface.OnCancelListener {
    /**
     * 0 is a country picker, 1 a DialogFragment, 2 a CancellableTask, 3 a JsResult, 4 a
     * JsPromptResult, and any other value a CancelCallback.
     */
    public final byte kind;
    public final Object target;

    public CancelDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override  // android.content.DialogInterface$OnCancelListener
    public final void onCancel(DialogInterface dialog) {
        switch(this.kind) {
            case 0: {
                CountryDialogHelper.release(CountryDialogHelper.current);
                CountryDialogHelper.dialogEventsListener((CountryCodePicker)this.target);
                return;
            }
            case 1: {
                DialogFragment fragment = (DialogFragment)this.target;
                Dialog shownDialog = fragment.getDialog();
                // The fragment's onCancel runs only while the fragment still has a dialog; once
                // the dialog is gone, nothing happens.
                if(shownDialog != null) {
                    fragment.onCancel(shownDialog);
                }
                return;
            }
            case 2: {
                ((CancellableTask)this.target).cancel();
                return;
            }
            case 3: {
                ((JsResult)this.target).cancel();
                return;
            }
            case 4: {
                ((JsPromptResult)this.target).cancel();
                return;
            }
            default: {
                // This is the only branch that accepts a null target.
                CancelCallback callback = (CancelCallback)this.target;
                if(callback != null) {
                    callback.onCancelled();
                }
            }
        }
    }
}
