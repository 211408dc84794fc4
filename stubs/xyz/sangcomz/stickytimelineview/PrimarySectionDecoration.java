// Stand-in for StickyTimelineView (not served here): a decoration that draws no section headers.
package xyz.sangcomz.stickytimelineview;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class PrimarySectionDecoration extends RecyclerView.ItemDecoration {
    public PrimarySectionDecoration(Context context, Object sectionCallback, TimelineAttributes attributes) {
    }
}
