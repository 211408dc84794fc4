package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** Old name of Snackbar.make. */
public final class MessageBar {
    public static Snackbar make(View view, CharSequence text, int duration) {
        return Snackbar.make(view, text, duration);
    }
}
