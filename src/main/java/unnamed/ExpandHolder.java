package unnamed;

import android.view.View;

// Views of an expandable row: the arrow that turns and the content that shows or hides.
public final class ExpandHolder {
    public final View arrow;
    public final View content;

    public ExpandHolder(View arrow, View content) {
        this.arrow = arrow;
        this.content = content;
    }
}
