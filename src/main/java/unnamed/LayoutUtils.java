package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates a layout with the parent's context. */
public final class LayoutUtils {
    public static View inflate(ViewGroup host, int layout, ViewGroup parent, boolean attach) {
        return LayoutInflater.from(host.getContext()).inflate(layout, parent, attach);
    }
}
