/*
 * Int table sized to IntEnums.values(3), with only index 0 mapped to 1.
 */
package unnamed;

public abstract class OrdinalMap {
  public static final int[] ordinalMap;

  static {
    int[] map = new int[IntEnums.values(3).length];

    try {
      map[0] = 1;
    } catch (NoSuchFieldError e) {
      // ignore
    }
    ordinalMap = map;
  }
}
