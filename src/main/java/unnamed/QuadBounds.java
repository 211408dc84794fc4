/*
 * Holds the four corner points of a region in a PixelGrid plus the integer bounding box they span.
 * When one side's points are missing, that side is placed on the image edge (x = 0 for left, x =
 * width - 1 for right) at the other side's y values. When both sides are missing, construction
 * fails with LookupFailedException. The copy constructor shares the other instance's points and
 * bounds.
 */
package unnamed;

public final class QuadBounds {
   public final PixelGrid image;
   public final ScanPoint topLeft;
   public final ScanPoint bottomLeft;
   public final ScanPoint topRight;
   public final ScanPoint bottomRight;
   public final int minX;
   public final int maxX;
   public final int minY;
   public final int maxY;

   public QuadBounds(PixelGrid image, ScanPoint topLeft, ScanPoint bottomLeft, ScanPoint topRight, ScanPoint bottomRight) throws LookupFailedException {
      super();
      boolean rightMissing = false;
      boolean leftMissing;
      // A side counts as missing if either of its two points is null.
      if (topLeft == null || bottomLeft == null) {
         leftMissing = true;
      } else {
         leftMissing = false;
      }

      if (topRight == null || bottomRight == null) {
         rightMissing = true;
      }

      if (leftMissing || rightMissing) {
         fillMissing: {
            if (leftMissing && rightMissing) {
               throw LookupFailedException.instance();
            }

            // a missing side is placed on the matching image edge
            if (leftMissing) {
               topLeft = new ScanPoint(0.0F, topRight.y);
               bottomLeft = new ScanPoint(0.0F, bottomRight.y);
               break fillMissing;
            }

            if (rightMissing) {
               // For example, a width of 640 puts the right side at x = 639.
               topRight = new ScanPoint((float)(image.width - 1), topLeft.y);
               bottomRight = new ScanPoint((float)(image.width - 1), bottomLeft.y);
            }
         }
      }

      this.image = image;
      this.topLeft = topLeft;
      this.bottomLeft = bottomLeft;
      this.topRight = topRight;
      this.bottomRight = bottomRight;
      // Casting truncates the float coordinates toward zero, so x values of 12.7 and 10.2 give
      // minX 10; minX uses the left points and maxY the bottom points.
      this.minX = (int)Math.min(topLeft.x, bottomLeft.x);
      this.maxX = (int)Math.max(topRight.x, bottomRight.x);
      this.minY = (int)Math.min(topLeft.y, topRight.y);
      this.maxY = (int)Math.max(bottomLeft.y, bottomRight.y);
   }

   public QuadBounds(QuadBounds other) {
      this.image = other.image;
      this.topLeft = other.topLeft;
      this.bottomLeft = other.bottomLeft;
      this.topRight = other.topRight;
      this.bottomRight = other.bottomRight;
      this.minX = other.minX;
      this.maxX = other.maxX;
      this.minY = other.minY;
      this.maxY = other.maxY;
   }
}
