/*
 * Immutable point that adds a scale and a count to PointBase's x and y.
 */
package unnamed;

public final class ScaledPoint extends PointBase {
  public final float scale;
  public final int count;

  public ScaledPoint(float x, float y, float scale, int count) {
    super(x, y);
    this.scale = scale;
    this.count = count;
  }
}
