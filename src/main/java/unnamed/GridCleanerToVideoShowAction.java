/*
 * Carries the arguments for one navigation action. The constructor stores a required video path
 * and an optional transition name in a map. toBundle copies whichever keys are present into a
 * Bundle under the same names. equals, hashCode and toString compare, hash and print the two
 * values together with the action id. The getters read straight from the map, so a transition name
 * stored as null comes back as null.
 */
package unnamed;

import android.os.Bundle;

import com.zendabex.clone.R;

import java.util.HashMap;

public final class GridCleanerToVideoShowAction implements NavAction {
   /**
    * Raw map keyed by argument name. The constructor puts both keys, so the containsKey checks in
    * toBundle and equals find both unless code elsewhere edits this public map.
    */
   public final HashMap arguments = new HashMap();

   /**
    * videoPath must be non-null. transitionName may be null and is then stored as a null value
    * under its key.
    */
   public GridCleanerToVideoShowAction(String videoPath, String transitionName) {
      if (videoPath == null) {
    	  Logger.error("Argument \"videoPath\" is marked as non-null but was passed a null value.");
    	  // Logger.error has already thrown IllegalArgumentException.
    	  throw null;
      } else {
         this.arguments.put("videoPath", videoPath);
         this.arguments.put("transitionName", transitionName);
      }
   }

   @Override
   public final int getActionId() {
      return R.id.action_gridCleaner_to_videoShow;
   }

   @Override
   public final Bundle toBundle() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("videoPath")) {
         String videoPath = (String)this.arguments.get("videoPath");
         __outBundle.putString("videoPath", videoPath);
      }

      // The key exists even when its value is null, so a null transitionName still goes into the
      // Bundle as a null string.
      if (this.arguments.containsKey("transitionName")) {
         String transitionName = (String)this.arguments.get("transitionName");
         __outBundle.putString("transitionName", transitionName);
      }

      return __outBundle;
   }

   public final String getVideoPath() {
      return (String)this.arguments.get("videoPath");
   }

   public final String getTransitionName() {
      return (String)this.arguments.get("transitionName");
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         GridCleanerToVideoShowAction that = (GridCleanerToVideoShowAction)object;
         // Two actions are equal only when each key is present in both or in neither, and the
         // values match, with null matching null.
         if (this.arguments.containsKey("videoPath") != that.arguments.containsKey("videoPath")) {
            return false;
         } else if (this.getVideoPath() != null) {
            if (!this.getVideoPath().equals(that.getVideoPath())) {
               return false;
            }
         } else if (that.getVideoPath() != null) {
            return false;
         }

         if (this.arguments.containsKey("transitionName") != that.arguments.containsKey("transitionName")) {
            return false;
         } else {
            if (this.getTransitionName() != null) {
               if (!this.getTransitionName().equals(that.getTransitionName())) {
                  return false;
               }
            } else if (that.getTransitionName() != null) {
               return false;
            }

            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int result = 1;
      // This is the usual 31-multiplier fold: start at 1, then mix in the videoPath hash, the
      // transitionName hash (0 for null) and the action id. With both values null the result is
      // 31*(31*(31*1+0)+0)+id = 29791+id.
      result = 31 * result + (this.getVideoPath() != null ? this.getVideoPath().hashCode() : 0);
      result = 31 * result + (this.getTransitionName() != null ? this.getTransitionName().hashCode() : 0);
      return 31 * result + this.getActionId();
   }

   @Override
   public final String toString() {
      return "ActionGridCleanerToVideoShow(actionId=" + this.getActionId() + "){videoPath=" + this.getVideoPath() + ", transitionName=" + this.getTransitionName() + "}";
   }
}
