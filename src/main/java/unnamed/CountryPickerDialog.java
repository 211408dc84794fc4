package unnamed;

import android.content.Context;

/** Stands for the country code picker's dialog: the context it was opened in and its clean-up. */
public final class CountryPickerDialog {
    public static Context activeContext;

    public static void cleanUp(Context context) {
        CountryDialogHelper.release(context);
    }
}
