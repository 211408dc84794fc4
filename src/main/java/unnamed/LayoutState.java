/*
 * Plain mutable holder for layout progress values that other code reads and writes directly.
 * toString prints the six int fields and leaves the three boolean flags out.
 */
package unnamed;

public final class LayoutState {
   public int mAvailable;
   public int mCurrentPosition;
   public int mItemDirection;
   public int mLayoutDirection;
   public int mStartLine;
   public int mEndLine;
   public boolean mStopInFocusable;
   public boolean mInfinite;
   public boolean mRecycle;

   @Override
   public final String toString() {
      final StringBuilder builder = new StringBuilder();
      builder.append("LayoutState{mAvailable=").append(this.mAvailable).append(", mCurrentPosition=").append(this.mCurrentPosition).append(", mItemDirection=").append(this.mItemDirection).append(", mLayoutDirection=").append(this.mLayoutDirection).append(", mStartLine=").append(this.mStartLine).append(", mEndLine=").append(this.mEndLine).append('}');
      return builder.toString();
   }
}
