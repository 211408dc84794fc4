/*
 * Task bound to a parent whose completion is fixed at construction time. After attachParent, it
 * follows the parent links, reading each one volatilely through Unsafe at
 * CancelableTask.stateOffset. It sets done if the parent or any ancestor already reports isDone().
 * Because done is final, a parent that completes later never changes isDone(); the task always
 * reports itself cancellable.
 */
package unnamed;

import sun.misc.Unsafe;

public class ChainedCompletion extends CancelableTask implements CompletionSink {
  public final boolean done;

  public ChainedCompletion(ParentTask future) {
    super(true);
    this.attachParent(future);
    Unsafe unsafe = UnsafeAccess.unsafe;
    long offset = CancelableTask.stateOffset;
    ParentLink prev = (ParentLink) unsafe.getObjectVolatile(this, offset);
    LinkNode fut = prev instanceof ParentLinkNode ? (ParentLinkNode) prev : null;
    if (fut != null) {
      CancelableTask f2 = fut.getTask();
      // Walk up the parent chain until a task reports isDone()
      while (true) {
        if (f2.isDone()) {
          done = true;
          return;
        }
        ParentLink p = (ParentLink) UnsafeAccess.unsafe.getObjectVolatile(f2, offset);
        LinkNode g = p instanceof ParentLinkNode ? (ParentLinkNode) p : null;
        if (g == null) {
          break;
        }
        f2 = g.getTask();
      }
    }
    done = false;
  }

  @Override
  public final boolean isDone() {
    return this.done;
  }

  @Override
  public final boolean isCancellable() {
    return true;
  }
}
