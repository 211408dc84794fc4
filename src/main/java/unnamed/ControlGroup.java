/*
 * Gathers Member2 objects under one group tied to a TreeContext and pushes the context's Insets
 * states and depth down to them. The constructor claims every member in the given list and
 * registers itself in the context's nodes. It then copies the context's current and target Insets,
 * applies them to each child and passes the context depth on. Children marked locked keep their
 * own depth.
 */
package unnamed;

import androidx.core.graphics.Insets;

import java.util.ArrayList;
import java.util.List;

public final class ControlGroup {
    public final ArrayList children = new ArrayList();
    public int depth;
    public Insets fromState;
    public final TreeContext group;
    public boolean locked;
    /**
     * Both fields start as Insets.NONE; the constructor replaces them with the context's states
     * only when it adds itself to the context's nodes.
     */
    public Insets toState = this.fromState = Insets.NONE;

    public ControlGroup(TreeContext treeContext, ArrayList arrayList) {
        adopt(arrayList, false);
        adopt(arrayList, true);
        if (!treeContext.nodes.contains(this)) {
            treeContext.nodes.add(this);
            Insets state = treeContext.currentState;
            Insets state2 = treeContext.targetState;
            this.fromState = state;
            this.toState = state2;
            applyStates();
            propagateDepth(treeContext.depth);
        }
        this.group = treeContext;
    }

    /**
     * With z true, a member that already has a group raises IllegalStateException with its 1-based
     * position, e.g. the second of three reads "(2/3)". Members before it in the list stay claimed
     * by this group.
     */
    public final void adopt(List list, boolean z) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Member2 member2 = (Member2) list.get(i);
            member2.getClass();
            if (z == true) {
                ControlGroup controlGroup = member2.group;
                if (controlGroup != null) {
                    throw new IllegalStateException(member2 + " (" + (i + 1) + "/" + size + ") is already controlled by " + controlGroup + " but is still added to " + this);
                }
                member2.group = this;
                this.children.add(member2);
            }
        }
    }

    /**
     * Copies this group's from and to Insets onto every child, walking the list from the end; an
     * empty list returns at once.
     */
    public final void applyStates() {
        ArrayList arrayList = this.children;
        int size = arrayList.size() - 1;
        if (size < 0) {
            return;
        }
        for (; size >= 0; size--) {
            Member2 member2 = (Member2) arrayList.get(size);
            Insets state = this.fromState;
            Insets state2 = this.toState;
            member2.fromState = state;
            member2.toState = state2;
        }
    }

    public final void propagateDepth(int i) {
        ArrayList arrayList = this.children;
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            Member2 member2 = (Member2) arrayList.get(size);
            // Locked members are skipped, and members already at depth i are left as they are.
            if (!member2.locked && member2.depth != i) {
                member2.depth = i;
            }
        }
    }
}
