/*
 * Base view group that lays chips out in rows. Children run from the start edge, mirrored in RTL,
 * and wrap to a new row when they would cross the end padding, unless singleLine is set. onMeasure
 * and onLayout each walk the children with a similar wrap test and the same spacing, so a change
 * to one must be matched in the other. onLayout also counts rows into rowCount and tags each child
 * with its zero-based row index.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.ChipGroup;
import com.zendabex.clone.R;

public abstract class ChipFlowLayout extends ViewGroup {
    public boolean singleLine;
    public int lineSpacing;
    public int itemSpacing;
    /**
     * Written only by onLayout: 0 with no children, otherwise at least 1, even when every child is
     * GONE.
     */
    public int rowCount;

    public ChipFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getItemSpacing() { return itemSpacing; }

    public int getLineSpacing() { return lineSpacing; }

    public int getRowCount() {return rowCount; }

    @Override public final void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() == 0) {
            rowCount = 0;
            return;
        }
        rowCount = 1;

        boolean isRtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        // In RTL the paddings swap, so x is always measured from the start edge and only mirrored
        // when the child is placed.
        int startPadding = isRtl ? getPaddingRight() : getPaddingLeft();
        int endPadding = isRtl ? getPaddingLeft() : getPaddingRight();

        int x = startPadding;
        int y = getPaddingTop();
        // Bottom of the last placed child; a wrapped row starts lineSpacing below this value.
        int childBottom = y;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                // GONE children take no space and get row index -1, so readers of the tag can skip
                // them.
                child.setTag(R.id.row_index_key, -1);
                continue;
            }

            int startMargin = 0;
            int endMargin = 0;

            LayoutParams childParams = child.getLayoutParams();
            if (childParams instanceof MarginLayoutParams) {
                MarginLayoutParams marginParams = (MarginLayoutParams) childParams;
                startMargin = marginParams.getMarginStart();
                endMargin = marginParams.getMarginEnd();
            }

            int childLeft = x + startMargin;
            int childRight = childLeft + child.getMeasuredWidth();

            // r - l is this view's width. Example: width 300, end padding 16, x 250, start margin
            // 4 and child width 60 give a right edge of 314, which is over 284, so the child moves
            // to a new row at the start padding.
            if (!singleLine && childRight > (r - l)  - endPadding) {
                x = startPadding;
                y = childBottom + lineSpacing;
                childLeft = x + startMargin;
                childRight = childLeft + child.getMeasuredWidth();
                rowCount++;
            }

            child.setTag(R.id.row_index_key, rowCount - 1);

            int childTop = y;
            childBottom = childTop + child.getMeasuredHeight();

            if (isRtl) {
                // Mirrors the LTR span: with width 300, x 16, no margin and child width 80, LTR
                // would use 16..96, so RTL uses 204..284.
                child.layout((r - l) - childRight, childTop, (r - l) - x - startMargin, childBottom);
            } else {
                child.layout(x + startMargin, childTop, childRight, childBottom);
            }

            int widthWithMargins = startMargin + endMargin + child.getMeasuredWidth();
            // Advances past both margins and the item spacing; the spacing is added after every
            // child, including the last one in a row.
            x += widthWithMargins + itemSpacing;
        }
    }

    @Override public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // An UNSPECIFIED width becomes Integer.MAX_VALUE, so no child ever wraps.
        int targetWidth =
                widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST
                        ? widthSize
                        : Integer.MAX_VALUE;

        int maxRight = 0;
        int maxBottom = getPaddingTop();
        // Right-edge limit for a row: the target width minus the right padding.
        final int maxWidth = targetWidth - getPaddingRight();

        int currentRight = getPaddingLeft();
        int currentBottom = getPaddingTop();

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // measureChild subtracts this view's padding from the parent specs before the child's
            // size is used in the wrap test.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int leftMargin = 0;
            int rightMargin = 0;

            LayoutParams childParams = child.getLayoutParams();
            if (childParams instanceof MarginLayoutParams) {
                MarginLayoutParams marginParams = (MarginLayoutParams) childParams;
                leftMargin = marginParams.leftMargin;
                rightMargin = marginParams.rightMargin;
            }

            int childRight = currentRight + leftMargin + child.getMeasuredWidth();

            if (childRight > maxWidth && !singleLine) {
                currentRight = getPaddingLeft();
                // maxBottom holds the previous child's bottom here, because it is overwritten for
                // each child rather than maximized.
                currentBottom = maxBottom + lineSpacing;
                childRight = currentRight + leftMargin + child.getMeasuredWidth();
            }
            int childBottom = currentBottom + child.getMeasuredHeight();

            // The furthest right edge of any row sets the content width.
            maxRight = Math.max(maxRight, childRight);
            maxBottom = childBottom;

            currentRight += leftMargin + rightMargin + child.getMeasuredWidth() + itemSpacing;

            // Only the last child's right margin is added to the content width.
            if (i == getChildCount() - 1) {
                maxRight += rightMargin;
            }
        }

        maxRight += (getPaddingRight());
        maxBottom += (getPaddingBottom());

        int finalWidth;
        int finalHeight;

        // Example: content 400 wide gives 300 under AT_MOST 300, 300 under EXACTLY 300 and 400
        // under UNSPECIFIED; the height follows the same rules.
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                finalWidth = widthSize;
                break;
            case MeasureSpec.AT_MOST:
                finalWidth =  Math.min(maxRight, widthSize);
                break;
            default:
                finalWidth = maxRight;
                break;
        }
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                finalHeight = heightSize;
                break;
            case MeasureSpec.AT_MOST:
                finalHeight =  Math.min(maxBottom, heightSize);
                break;
            default:
                finalHeight = maxBottom;
                break;
        }
        setMeasuredDimension(finalWidth, finalHeight);
    }

    public void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
    }

    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
    }
}
