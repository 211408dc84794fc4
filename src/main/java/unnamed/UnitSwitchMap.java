/*
 * Lookup table from UnitKind indexes to case numbers 1 to 6 for a switch over UnitKind; for
 * example, index 2 maps to case 1 and index 0 to case 5. Each entry is filled in its own try
 * block, so a NoSuchFieldError leaves that entry 0 while the others are still set.
 */
package unnamed;

public abstract class UnitSwitchMap {
   public static final int[] $SwitchMap$unnamed$UnitKind;

   static {
      int[] map = new int[UnitKind.values().length];

      try {
         UnitKindCompanion companion = UnitKind.companion;
         map[2] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         UnitKindCompanion companion = UnitKind.companion;
         map[4] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         UnitKindCompanion companion = UnitKind.companion;
         map[5] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         UnitKindCompanion companion = UnitKind.companion;
         map[3] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         UnitKindCompanion companion = UnitKind.companion;
         map[0] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         UnitKindCompanion companion = UnitKind.companion;
         map[1] = 6;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$unnamed$UnitKind = map;
   }
}
