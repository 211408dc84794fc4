package unnamed;

import android.view.View;
import androidx.viewbinding.ViewBindings;

/** Old name of ViewBindings.findChildViewById. */
public final class SharedUtils {
    public static <T extends View> T findChildViewById(View view, int id) {
        return ViewBindings.findChildViewById(view, id);
    }
}
