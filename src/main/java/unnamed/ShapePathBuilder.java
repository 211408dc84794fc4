/*
 * Builds a shape outline as line segments plus a parallel list of path operations that also adds
 * turning arcs between segments, tracking the current point and heading. reset, which the
 * constructor calls, clears both lists and puts the pen at (0, size) facing startAngle; applyTo
 * replays only the line segments onto a path through a matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class ShapePathBuilder {
   public final ArrayList lineSegments = new ArrayList<>();
   public float size;
   public final ArrayList pathOps = new ArrayList<>();
   public float endAngle;
   public float currentX;
   public float currentY;
   public float currentAngle;

   public ShapePathBuilder() {
      this.reset(0.0F, 270.0F, 0.0F);
   }

   /**
    * Records an arc whose four bounds all sit at the current point, only for sweeps up to 180
    * degrees; e.g. from 270 to 0 the sweep is (0 − 270 + 360) % 360 = 90 and an arc is added,
    * while from 0 to 270 it is 270, so nothing is added and the angle is not updated here.
    */
   public final void rotateTo(float angle) {
      if (this.currentAngle != angle) {
         float sweep = (angle - this.currentAngle + 360.0F) % 360.0F;
         if (!(sweep > 180.0F)) {
            float x = this.currentX;
            float y = this.currentY;
            ArcSpec arc = new ArcSpec(x, y, x, y);
            arc.startAngle = this.currentAngle;
            arc.sweepAngle = sweep;
            this.pathOps.add(new ArcOp(arc));
            this.currentAngle = angle;
         }
      }
   }

   public final void applyTo(Matrix matrix, Path path) {
      int count = this.lineSegments.size();

      for (int i = 0; i < count; ++i) {
         ((PathTransform) this.lineSegments.get(i)).transform(matrix, path);
      }

   }

   public final void lineTo(float x, float y) {
      LineSpec line = new LineSpec();
      line.endX = x;
      line.endY = y;
      this.lineSegments.add(line);
      LineOp op = new LineOp(line, this.currentX, this.currentY);
      // A segment's heading is its own angle plus 270, stored even when rotateTo skipped the turn.
      float startAngle = op.getAngle() + 270.0F;
      float nextAngle = op.getAngle() + 270.0F;
      this.rotateTo(startAngle);
      this.pathOps.add(op);
      this.currentAngle = nextAngle;
      this.currentX = x;
      this.currentY = y;
   }

   public final void reset(float size, float startAngle, float sweepAngle) {
      this.size = size;
      this.currentX = 0.0F;
      this.currentY = size;
      this.currentAngle = startAngle;
      // e.g. start 180 with sweep 270 gives an end angle of 90.
      this.endAngle = (startAngle + sweepAngle) % 360.0F;
      this.lineSegments.clear();
      this.pathOps.clear();
   }
}
