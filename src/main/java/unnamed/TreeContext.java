package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;

import java.util.ArrayList;

// Watches the system bar insets through a detector view and hands them to its control groups.
public final class TreeContext {
    public final View view;
    public final ArrayList nodes = new ArrayList();
    public Insets currentState = Insets.NONE;
    public Insets targetState = Insets.NONE;
    public int depth;

    public TreeContext(View view) {
        this.view = view;
    }
}
