package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Stands for DefaultItemAnimator's batch runners: starts every move, change or addition of one
 * batch, then drops the batch.
 */
public final class TaggedAction implements Runnable {
    public final ListItemAnimator animator;
    public final ArrayList batch;
    public final byte kind;
    public final boolean flag;

    public TaggedAction(ListItemAnimator animator, ArrayList batch, byte kind, boolean flag) {
        this.animator = animator;
        this.batch = batch;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        ListItemAnimator animator = this.animator;
        for (Object item : this.batch) {
            if (item instanceof MoveInfo) {
                MoveInfo move = (MoveInfo) item;
                animator.animateMoveImpl(move.holder, move.fromX, move.fromY, move.toX, move.toY);
            } else if (item instanceof ChangeInfo) {
                animator.animateChangeImpl((ChangeInfo) item);
            } else {
                animator.animateAddImpl((RecyclerView.ViewHolder) item);
            }
        }
        this.batch.clear();
        removeBatch(animator.moveBatches);
        removeBatch(animator.changeBatches);
        removeBatch(animator.additionBatches);
    }

    private void removeBatch(ArrayList batches) {
        for (int i = batches.size() - 1; i >= 0; i--) {
            if (batches.get(i) == this.batch) {
                batches.remove(i);
            }
        }
    }
}
