// Stand-in for StickyTimelineView (not served here): a plain RecyclerView; only the members the app calls.
package xyz.sangcomz.stickytimelineview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class TimeLineRecyclerView extends RecyclerView {
    /** The timeline's attributes; null until set. */
    public TimelineAttributes K0;

    public TimeLineRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void i(RecyclerView.ItemDecoration decoration) {
        addItemDecoration(decoration);
    }
}
