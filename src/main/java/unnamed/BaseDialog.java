package unnamed;

/** A dialog of the app that its callbacks close. */
public interface BaseDialog {
    void dismiss();
}
