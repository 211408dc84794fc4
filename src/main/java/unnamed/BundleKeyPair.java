/*
 * Immutable pair of a string key and an int index; the static constants FIELD_KEY and FIELD_INDEX
 * are the base-36 strings "0" and "1".
 */
package unnamed;

public final class BundleKeyPair {
   public static final String FIELD_KEY;
   public static final String FIELD_INDEX;
   public final String key;
   public final int index;

   public BundleKeyPair(String key, int index) {
      super();
      this.key = key;
      this.index = index;
   }

   static {
      // reading the field makes sure PlatformUtil is initialized first
      String deviceName = PlatformUtil.deviceName;
      FIELD_KEY = Integer.toString(0, 36);
      FIELD_INDEX = Integer.toString(1, 36);
   }
}
