/*
 * Maps a view's bounds into the coordinate space of an ancestor group. It builds one Matrix from
 * every offset, scroll and transform along the parent chain, then rounds the mapped rectangle back
 * to integers. prepareMatrixToGroup fills the matrix, and getDescendantRect calls it while reusing
 * a per-thread Matrix and RectF.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class DescendantRectUtils {
   /**
    * These per-thread caches let each call on a thread reuse one Matrix and one RectF instead of
    * allocating. The matrix is reset and the RectF fully overwritten before each use.
    */
   public static final ThreadLocal<Matrix> matrixCache = new ThreadLocal();
   public static final ThreadLocal<RectF> rectFCache = new ThreadLocal();

   // Sets rect to the bounds of view, mapped into the coordinate space of group.
   public static void getDescendantRect(ViewGroup group, View view, Rect rect) {
      rect.set(0, 0, view.getWidth(), view.getHeight());
      ThreadLocal cache = matrixCache;
      Matrix cachedMatrix = (Matrix)cache.get();
      Matrix matrix = cachedMatrix;
      if (cachedMatrix == null) {
         matrix = new Matrix();
         cache.set(matrix);
      } else {
         matrix.reset();
      }

      prepareMatrixToGroup(group, view, matrix);
      cache = rectFCache;
      RectF cachedRect = (RectF)cache.get();
      RectF rectF = cachedRect;
      if (cachedRect == null) {
         rectF = new RectF();
         cache.set(rectF);
      }

      rectF.set(rect);
      matrix.mapRect(rectF);
      // Adding 0.5 before the int cast rounds each mapped edge, e.g. 10.4 → 10 and 10.6 → 11.
      rect.set((int)(rectF.left + 0.5F), (int)(rectF.top + 0.5F), (int)(rectF.right + 0.5F), (int)(rectF.bottom + 0.5F));
   }

   // Accumulates the transforms from group down to view, outermost parent first.
   public static void prepareMatrixToGroup(ViewGroup group, View view, Matrix matrix) {
      ViewParent parent = view.getParent();
      // Recursion stops at group or at the first parent that is not a View, so a group that isn't
      // an ancestor leaves the result in that topmost parent's space.
      if (parent instanceof View && parent != group) {
         View parentView = (View)parent;
         prepareMatrixToGroup(group, parentView, matrix);
         // Recursing first and then pre-multiplying makes the view's own matrix apply first, then
         // its left/top, then the parent's scroll. For example, a view at (10,20) in a parent
         // scrolled 5 right maps (0,0) to (5,20), plus the parent's own offset.
         matrix.preTranslate(-((float)parentView.getScrollX()), -((float)parentView.getScrollY()));
      }

      matrix.preTranslate((float)view.getLeft(), (float)view.getTop());
      if (!view.getMatrix().isIdentity()) {
         matrix.preConcat(view.getMatrix());
      }
   }
}
