package unnamed;

import android.widget.EditText;

// The clear-text end icon of a text field; clicking it empties the field.
public abstract class ClearTextHandler {
    public EditText editText;

    public abstract void refreshIconState();
}
