/*
 * Models a tree node of kind 2 that carries a timestamp and two child lists, one of ContainerNode2
 * nodes and one of Leaf nodes. Each lookup scans its list from the front and returns the first
 * child with a matching id, or null. toString prints the name TreeNode.typeName gives for this
 * node's id, followed by both lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class ContainerNode2 extends TreeNode {
    public final ArrayList containers;
    public final ArrayList leaves;
    public final long timestamp;

    public ContainerNode2(int i, long j) {
        // Passes the fixed byte 2 and i up to TreeNode; both child lists start empty.
        super((byte) 2, i);
        this.timestamp = j;
        this.leaves = new ArrayList();
        this.containers = new ArrayList();
    }

    /**
     * Linear scan; if two children share an id, the one added earliest is returned.
     */
    public final ContainerNode2 findContainer(int i) {
        ArrayList arrayList = this.containers;
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            ContainerNode2 containerNode2 = (ContainerNode2) arrayList.get(i2);
            if (containerNode2.id == i) {
                return containerNode2;
            }
        }
        return null;
    }

    public final Leaf findLeaf(int i) {
        ArrayList arrayList = this.leaves;
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            Leaf leaf = (Leaf) arrayList.get(i2);
            if (leaf.id == i) {
                return leaf;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(TreeNode.typeName(this.id));
        sb.append(" leaves: ");
        sb.append(Arrays.toString(this.leaves.toArray()));
        sb.append(" containers: ");
        sb.append(Arrays.toString(this.containers.toArray()));
        return sb.toString();
    }
}
