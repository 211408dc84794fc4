package unnamed;

import android.widget.EditText;

// The password-visibility end icon of a text field.
public abstract class PasswordToggleHandler {
    public EditText textView;

    public abstract void refreshIconState();
}
