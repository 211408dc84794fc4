/*
 * Immutable width, height and scale with value equality; the two-argument constructor fixes scale
 * at 1.0, and zero is a shared 0 by 0 instance.
 */
package unnamed;

public final class ScaledSize {
  public static final ScaledSize zero = new ScaledSize(0, 0);

  public final int width;
  public final int height;
  public final float scale;

  static {
    Fields.key(0);
    Fields.key(1);
    Fields.key(3);
  }

  public ScaledSize(int width, int height) {
    this(1.0F, width, height);
  }

  public ScaledSize(float scale, int width, int height) {
    this.width = width;
    this.height = height;
    this.scale = scale;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ScaledSize)) return false;
    ScaledSize other = (ScaledSize) obj;
    if (width != other.width) return false;
    if (height != other.height) return false;
    if (scale != other.scale) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // 217 is 7 × 31; width, height and the scale's raw float bits are folded in with multiplier
    // 31.
    return ((217 + width) * 31 + height) * 31 + Float.floatToRawIntBits(scale);
  }
}
