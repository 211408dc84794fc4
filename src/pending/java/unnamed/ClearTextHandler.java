package unnamed;

import android.widget.EditText;

// The clear-text end icon of a text field; clicking it empties the field.
public final class ClearTextHandler {
    public EditText editText;
}
