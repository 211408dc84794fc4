package unnamed;

/** Other name of LoginStateListener. */
public interface StateObserver extends LoginStateListener {
}
