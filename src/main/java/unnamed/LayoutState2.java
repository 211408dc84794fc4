/*
 * Tracks the next adapter position during a RecyclerView layout pass and hands out views for it.
 * getViewForPosition takes views from scrapList when one is set, and otherwise from the Recycler.
 * After a view is taken, currentPosition moves on to the next item in itemDirection. In the scrap
 * case, updatePositionFrom does that move by finding the nearest remaining scrap view ahead.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class LayoutState2 {
    public int available;
    public int currentPosition;
    public int extraSpace;

    public boolean infinite;
    public int itemDirection;
    public int layoutDirection;
    public int offset;
    public boolean recycle;
    public List scrapList;
    public int scrollingOffset;
    public int startLine;
    public int endLine;

    /**
     * Skips the given view and removed items, and keeps the smallest non-negative (position -
     * currentPosition) * itemDirection. With current 5, direction +1 and scrap at 4, 7 and 9, the
     * distances are -1, 2 and 4, so position 7 wins. A distance of 0 stops the search early, and
     * no candidate at all sets currentPosition to -1.
     */
    public final void updatePositionFrom(View view) {
        View view2;
        int layoutPosition;
        int distance;
        int i = Integer.MAX_VALUE;
        int size = this.scrapList.size();
        View view3 = null;
        for (int i2 = 0; i2 < size; i2++) {
            view2 = ((RecyclerView.ViewHolder) this.scrapList.get(i2)).itemView;
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view2.getLayoutParams();
            if (view2 != view) {
                if (!layoutParams.isItemRemoved() && (distance = (layoutParams.getViewLayoutPosition() - this.currentPosition) * this.itemDirection) >= 0 && distance < i) {
                    view3 = view2;
                    i = distance;
                    if (distance == 0) {
                        break;
                    }

                }
            }
        }
        view2 = view3;
        if (view2 == null) {
            this.currentPosition = -1;
        } else {
            layoutPosition = ((RecyclerView.LayoutParams) view2.getLayoutParams()).getViewLayoutPosition();
            this.currentPosition = layoutPosition;
        }
    }

    public final View getViewForPosition(RecyclerView.Recycler viewProvider) {
        View itemView;
        // With scrap, the method returns only a non-removed view already at currentPosition, or
        // null if there is none.
        if (this.scrapList != null) {
            int size = this.scrapList.size();
            for (int i = 0; i < size; i++) {
                itemView = ((RecyclerView.ViewHolder) this.scrapList.get(i)).itemView;
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                if (!layoutParams.isItemRemoved() && currentPosition == layoutParams.getViewLayoutPosition()) {
                    updatePositionFrom(itemView);
                    return itemView;
                }

            }

            return null;
        } else {
            // Without scrap, the Recycler supplies the view and the position simply steps by
            // itemDirection, for example from 3 to 2 when the direction is -1.
            itemView = viewProvider.getViewForPosition(currentPosition);
            currentPosition += itemDirection;
            return itemView;
        }
    }

}
