package unnamed;

/** Stands for the ads SDK's owner of an info/error dialog task. */
public interface DialogOwner {
}
