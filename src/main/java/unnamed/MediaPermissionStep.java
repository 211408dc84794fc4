/*
 * Three permission-flow steps, each carrying a lowercase string form of its name.
 */
package unnamed;

public enum MediaPermissionStep {
    NEXT("next"),
    ALREADY_GRANTED("already_granted"),
    MEDIA_TAB("media_tab");

    public final String value;

    MediaPermissionStep(String value) {
        this.value = value;
    }
}
