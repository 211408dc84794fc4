/*
 * Maps GroupAction ordinals to switch labels: SHADE_RESTORE to 1, GROUP_REGROUP to 2, others 0. An
 * ignored NoSuchFieldError leaves a missing constant's slot at 0.
 */
package unnamed;

public abstract class RcSwitchMap {
   public static final int[] $SwitchMap$unnamed$GroupAction;

   static {
      int[] map = new int[GroupAction.values().length];
      try {
         map[GroupAction.SHADE_RESTORE.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         map[GroupAction.GROUP_REGROUP.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$unnamed$GroupAction = map;
   }
}
