package unnamed;

import android.view.View;

/** Stands for androidx.core's SoftwareKeyboardControllerCompat: the view whose window takes the keyboard. */
public final class KeyboardController {
    public final View view;

    public KeyboardController(View view) {
        this.view = view;
    }
}
