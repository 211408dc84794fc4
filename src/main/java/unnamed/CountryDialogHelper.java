package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.hbb20.CountryCodePicker;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Stands for the country code picker's dialog helpers: the dialog's context, keyboard release and the picker's events listener. */
public final class CountryDialogHelper {
    public static Context current;

    /** Hides the soft keyboard the dialog's search field may have left open (in the picker dialog's own context when none is given). */
    public static void release(Context context) {
        if (context == null) context = pickerDialogContext();
        if (!(context instanceof Activity)) return;
        View focus = ((Activity) context).getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && manager != null) {
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    // The library keeps the context of its open dialog in a package-private static field.
    private static Context pickerDialogContext() {
        try {
            Field field = Class.forName("com.hbb20.CountryCodeDialog").getDeclaredField("context");
            field.setAccessible(true);
            return (Context) field.get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** The picker keeps its listener getter protected, so it is read reflectively. */
    public static CountryCodePicker.DialogEventsListener dialogEventsListener(CountryCodePicker picker) {
        try {
            Method getter = CountryCodePicker.class.getDeclaredMethod("getDialogEventsListener");
            getter.setAccessible(true);
            return (CountryCodePicker.DialogEventsListener) getter.invoke(picker);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
