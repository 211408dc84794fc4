package unnamed;

/** Base of layout holders. */
public abstract class LayoutHolderBase {
}
