package unnamed;

import java.util.ArrayList;

/** Stands for ConstraintLayout's Grouping.findDependents: gathers a node and its children into a group. */
public final class NodeTraversal {
    public static TraversalState traverse(TreeNode node, int mode, ArrayList groups, TraversalState state) {
        if (state == null) {
            state = new TraversalState();
        }
        if (!groups.contains(state)) {
            groups.add(state);
        }
        if (!state.visited.contains(node)) {
            state.visited.add(node);
            if (node instanceof ContainerNode) {
                ((ContainerNode) node).visitChildren(mode, state, groups);
            }
        }
        return state;
    }
}
