/*
 * Keeps child nodes in an array whose first childCount slots are live, and visits them in two
 * passes over the same shared traversal state.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ContainerNode extends TreeNode {
   public int childCount = 0;
   public TreeNode[] children = new TreeNode[4];

   public void reset() {
   }

   public final void visitChildren(int mode, TraversalState state, ArrayList list) {
      int index = 0;

      for (int i = 0; i < this.childCount; ++i) {
         TreeNode child = this.children[i];
         ArrayList visited = state.visited;
         if (!visited.contains(child)) {
            visited.add(child);
         }
      }

      // Traversal starts only after every child has been added to the visited list, so a nested
      // visit already sees all siblings as visited.
      for (; index < this.childCount; ++index) {
         NodeTraversal.traverse(this.children[index], mode, list, state);
      }
   }
}
