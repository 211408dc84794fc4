/*
 * Holds the two navigation arguments for the action whose id getActionId returns, keeping them in
 * a string-keyed map and copying each key that is present into a Bundle on demand. Equality and
 * hashing look at both the values and whether each key is present, and the hash also mixes in the
 * action id.
 */
package unnamed;

import android.os.Bundle;

import com.zendabex.clone.R;

import java.util.HashMap;

public final class ImageShowArgs implements NavigationAction {
    /**
     * The constructor puts both keys, even when transitionName is null, so the containsKey checks
     * pass for any instance whose map has not been changed since it was built.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ImageShowArgs(String imagePath, String transitionName) {
        // imagePath is required: Logger.error throws IllegalArgumentException.
        // transitionName may be null.
        if (imagePath == null) {
            Logger.error("Argument \"imagePath\" is marked as non-null but was passed a null value.");
            // throw null ends the constructor with a NullPointerException if Logger.error ever
            // returns normally.
            throw null;
        }
        this.arguments.put("imagePath", imagePath);
        this.arguments.put("transitionName", transitionName);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        // A key that holds null is still copied, which gives the Bundle an entry with a null
        // string rather than no entry at all.
        if (this.arguments.containsKey("imagePath")) {
            __result.putString("imagePath", (String) this.arguments.get("imagePath"));
        }
        if (this.arguments.containsKey("transitionName")) {
            __result.putString("transitionName", (String) this.arguments.get("transitionName"));
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final String getImagePath() {
        return (String) this.arguments.get("imagePath");
    }

    @SuppressWarnings("unchecked")
    public final String getTransitionName() {
        return (String) this.arguments.get("transitionName");
    }

    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ImageShowArgs.class != object.getClass()) {
            return false;
        }
        ImageShowArgs that = (ImageShowArgs) object;
        // Key presence is compared before the values, so a missing key and a key mapped to null
        // count as different even though both getters return null for them.
        if (this.arguments.containsKey("imagePath") != that.arguments.containsKey("imagePath")) {
            return false;
        }
        if (getImagePath() != null ? !getImagePath().equals(that.getImagePath()) : that.getImagePath() != null) {
            return false;
        }
        if (this.arguments.containsKey("transitionName") != that.arguments.containsKey("transitionName")) {
            return false;
        }
        if (getTransitionName() != null ? !getTransitionName().equals(that.getTransitionName()) : that.getTransitionName() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    public int hashCode() {
        int result;
        int result2 = 0;
        if (getImagePath() != null) {
            result = getImagePath().hashCode();
        } else {
            result = 0;
        }
        // This follows the usual 31-based chain starting from 1: for an imagePath hash of 5, a
        // null transitionName and an action id of 7, the result is ((31 + 5) * 31 + 0) * 31 + 7 =
        // 34603.
        int result3 = ((1 * 31) + result) * 31;
        if (getTransitionName() != null) {
            result2 = getTransitionName().hashCode();
        }
        return ((result3 + result2) * 31) + getActionId();
    }

    @SuppressWarnings("unchecked")
    public String toString() {
        return "ActionGridCleanerToImageShow(actionId=" + getActionId() + "){imagePath=" + getImagePath() + ", transitionName=" + getTransitionName() + "}";
    }

    @Override
    public int getActionId() {
        return R.id.action_gridCleaner_to_imageShow;
    }
}
