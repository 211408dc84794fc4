/*
 * Runs one of two deferred RecyclerView jobs, selected by kind. Kind 0 flushes pending adapter
 * updates. Every other kind starts the animations queued in the view's ListItemAnimator: it fades
 * removals out at once, then runs the move, change and addition batches either immediately or
 * posted so they begin after the earlier phases, and finally clears the view's posted-runner flag.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewInternals;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class DeferredAnimationRunner implements Runnable {
    public final byte kind;
    public final RecyclerView recyclerView;

    public DeferredAnimationRunner(RecyclerView recyclerView, byte kind) {
        this.kind = kind;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        RecyclerView recyclerView = this.recyclerView;
        switch (kind) {
            case 0:
                // Acts only after the first layout and when no layout is already requested. A
                // detached view gets requestLayout, a suppressed one has the layout deferred, and
                // only an attached, unsuppressed view consumes the pending updates directly.
                if (RecyclerViewInternals.isFirstLayoutComplete(recyclerView) && !recyclerView.isLayoutRequested()) {
                    if (!RecyclerViewInternals.isAttached(recyclerView)) {
                        recyclerView.requestLayout();
                    } else if (recyclerView.isLayoutSuppressed()) {
                        RecyclerViewInternals.deferLayout(recyclerView);
                    } else {
                        RecyclerViewInternals.consumePendingUpdateOperations(recyclerView);
                    }
                }
                return;
            default:
                RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
                if (animator != null) {
                    // The item animator must be a ListItemAnimator; any other non-null animator
                    // type fails this cast.
                    ListItemAnimator itemAnimator = (ListItemAnimator) animator;
                    long removeDuration = itemAnimator.removeDuration;
                    ArrayList removals = itemAnimator.pendingRemovals;
                    // These emptiness flags are snapshots taken before any list is cleared, and
                    // every later timing decision uses them rather than the lists.
                    boolean removalsEmpty = removals.isEmpty();
                    ArrayList moves = itemAnimator.pendingMoves;
                    boolean movesEmpty = moves.isEmpty();
                    ArrayList changes = itemAnimator.pendingChanges;
                    boolean changesEmpty = changes.isEmpty();
                    ArrayList additions = itemAnimator.pendingAdditions;
                    boolean additionsEmpty = additions.isEmpty();
                    if (!removalsEmpty || !movesEmpty || !additionsEmpty || !changesEmpty) {
                        Iterator it = removals.iterator();
                        while (it.hasNext()) {
                            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) it.next();
                            View view = holder.itemView;
                            ViewPropertyAnimator animate = view.animate();
                            itemAnimator.removeAnimations.add(holder);
                            // Each holder is added to removeAnimations before its fade to alpha 0
                            // over removeDuration starts.
                            animate.setDuration(removeDuration).alpha(0.0f).setListener(new FadeOutListener(itemAnimator, holder, animate, view)).start();
                        }
                        removals.clear();
                        if (!movesEmpty) {
                            // Moves are copied into their own batch, recorded in moveBatches, and
                            // the pending list is cleared, so new moves can queue while this batch
                            // waits.
                            ArrayList moveBatch = new ArrayList();
                            moveBatch.addAll(moves);
                            itemAnimator.moveBatches.add(moveBatch);
                            moves.clear();
                            TaggedAction moveTask = new TaggedAction(itemAnimator, moveBatch, (byte) 4, false);
                            // While removals are running, the batch is posted on the first moved
                            // view to start removeDuration later; otherwise it runs now. get(0) is
                            // safe because the batch is non-empty.
                            if (!removalsEmpty) {
                                View firstMoveView = ((MoveInfo) moveBatch.get(0)).holder.itemView;
                                WeakHashMap animatorMap = ViewCompatHelper.animatorMap;
                                firstMoveView.postOnAnimationDelayed(moveTask, removeDuration);
                            } else {
                                moveTask.run();
                            }
                        }
                        if (!changesEmpty) {
                            ArrayList changeBatch = new ArrayList();
                            changeBatch.addAll(changes);
                            itemAnimator.changeBatches.add(changeBatch);
                            changes.clear();
                            TaggedAction changeTask = new TaggedAction(itemAnimator, changeBatch, (byte) 4, false);
                            // Changes follow the same rule as moves.
                            if (!removalsEmpty) {
                                View firstChangeView = ((ChangeInfo) changeBatch.get(0)).holder.itemView;
                                WeakHashMap animatorMap = ViewCompatHelper.animatorMap;
                                firstChangeView.postOnAnimationDelayed(changeTask, removeDuration);
                            } else {
                                changeTask.run();
                            }
                        }
                        if (!additionsEmpty) {
                            ArrayList additionBatch = new ArrayList();
                            additionBatch.addAll(additions);
                            itemAnimator.additionBatches.add(additionBatch);
                            additions.clear();
                            TaggedAction additionTask = new TaggedAction(itemAnimator, additionBatch, (byte) 4, false);
                            // Additions run at once only when nothing else was pending; otherwise
                            // they wait for the removals plus the longer of the move and change
                            // phases. For example, removeDuration 120, moveDuration 250 and
                            // changeDuration 300 give 120 + max(250, 300) = 420. With no removals
                            // or changes the delay is 0 + max(250, 0) = 250.
                            if (removalsEmpty && movesEmpty && changesEmpty) {
                                additionTask.run();
                            } else {
                                long removeDelay = removalsEmpty ? 0 : removeDuration;
                                long totalDelay = Math.max(movesEmpty ? 0 : itemAnimator.moveDuration, changesEmpty ? 0 : itemAnimator.changeDuration) + removeDelay;
                                View firstAdditionView = ((RecyclerView.ViewHolder) additionBatch.get(0)).itemView;
                                WeakHashMap animatorMap = ViewCompatHelper.animatorMap;
                                firstAdditionView.postOnAnimationDelayed(additionTask, totalDelay);
                            }
                        }
                    }
                }
                // Reached even without an item animator or pending work, so this branch clears the
                // flag on every run.
                RecyclerViewInternals.setPostedAnimatorRunner(recyclerView, false);
                return;
        }
    }
}
