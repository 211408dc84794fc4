package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Stands for the layout-inflation helper: inflates a layout with the context of a view. */
public final class InflateHelper {
    public static View inflate(View context, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(context.getContext()).inflate(layout, root, attach);
    }
}
