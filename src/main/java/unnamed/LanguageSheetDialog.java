package unnamed;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

// The language picker sheet of the settings screen.
public final class LanguageSheetDialog extends BottomSheetDialog implements BaseDialog {
    public LanguageSheetDialog(Context context) {
        super(context);
    }
}
