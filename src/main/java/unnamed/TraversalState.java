package unnamed;

import java.util.ArrayList;

/** Stands for ConstraintLayout's WidgetGroup: the nodes gathered in one traversal group. */
public class TraversalState {
    public final ArrayList visited = new ArrayList();
}
