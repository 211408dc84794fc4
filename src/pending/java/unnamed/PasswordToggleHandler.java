package unnamed;

import android.widget.TextView;

// The password-visibility end icon of a text field.
public abstract class PasswordToggleHandler {
    public TextView textView;

    public abstract void refreshIconState();
}
