package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** Dismiss actions: a snackbar's action that closes it, or the audio dialog telling its owner it closed. */
public final class DismissListener implements View.OnClickListener, DialogInterface.OnDismissListener {
    private final Object target;

    public DismissListener(Object target, byte kind) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ((Snackbar) target).dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        ((AudioPlayerDialog) target).callback.invoke();
    }
}
