package unnamed;

import android.view.View;
import androidx.viewbinding.ViewBindings;

/** Old name of ViewBindings.findChildViewById. */
public final class ViewFinder {
    public static <T extends View> T findChildViewById(View view, int id) {
        return ViewBindings.findChildViewById(view, id);
    }

    public static <T extends View> T findChild(View view, int id) {
        return ViewBindings.findChildViewById(view, id);
    }

    public static <T extends View> T findView(View view, int id) {
        return ViewBindings.findChildViewById(view, id);
    }

    public static <T extends View> T find(View view, int id) {
        return ViewBindings.findChildViewById(view, id);
    }
}
