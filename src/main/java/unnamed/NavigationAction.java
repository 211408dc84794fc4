package unnamed;

/** Other name of NavAction. */
public interface NavigationAction extends NavAction {
}
