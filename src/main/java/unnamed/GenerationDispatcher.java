/*
 * Coroutine dispatcher that holds tasks in a queue until a backing worker exists, then hands them
 * straight to it. In the COLD state the first dispatch queues its task, moves to STARTING and
 * calls onDispatch with this dispatcher; startDispatching must then run to build the worker, drain
 * the queue and reach READY. State, queue and worker handle are guarded by lock, while the real
 * dispatching happens outside it. Tasks that cannot run are cancelled and sent to the IO
 * dispatcher.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ThreadPoolExecutor;
import com.onesignal.debug.internal.logging.Logging;
import kotlin.Pair;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class GenerationDispatcher extends CoroutineDispatcher implements DispatcherSource {
   public final DispatcherType taskType;
   public final Function1 onDispatch;
   public final Object lock;
   /**
    * Pairs of (context, block) that wait while the state is STARTING or DRAINING, run in arrival
    * order.
    */
   public final ArrayDeque pendingTasks;
   public DispatchState dispatchState;
   public DispatcherWorker workerState;
   /**
    * Set in the same locked step that enters READY, so dispatch finds it non-null in that state.
    */
   public ReadyAction workerHandle;

   public GenerationDispatcher(DispatcherType taskType, Function1 onDispatch) {
      super();
      taskType.getClass();
      onDispatch.getClass();
      this.taskType = taskType;
      this.onDispatch = onDispatch;
      this.lock = new Object();
      this.pendingTasks = new ArrayDeque();
      this.dispatchState = DispatchState.COLD;
   }

   @Override
   public final CoroutineDispatcher getDispatcher() {
      return this;
   }

   @Override
   public final void dispatch(CoroutineContext context, Runnable block) {
      context.getClass();
      block.getClass();
      Object action;
      // The action is picked under the lock and carried out after the lock is released, so neither
      // onDispatch nor a downstream dispatch runs while holding the lock.
      synchronized(this.lock) {
         switch (this.dispatchState) {
            case CLOSED:
               action = ClosedAction.INSTANCE;
               break;
            case READY:
               action = this.workerHandle;
               action.getClass();
               break;
            // While the worker is built or the backlog drained, new tasks go to the back so they
            // run after earlier ones.
            case DRAINING:
            case STARTING:
               this.pendingTasks.addLast(new Pair(context, block));
               action = QueuedAction.INSTANCE;
               break;
            // Only the first caller out of COLD gets StartAction, so onDispatch runs once per
            // startup attempt.
            case COLD:
               this.pendingTasks.addLast(new Pair(context, block));
               this.dispatchState = DispatchState.STARTING;
               action = StartAction.INSTANCE;
               break;
            default:
               throw new ExceptionWrapper((byte)9);
         }
      }

      if (!Intrinsics.areEqual(action, QueuedAction.INSTANCE)) {
         if (Intrinsics.areEqual(action, StartAction.INSTANCE)) {
            this.onDispatch.invoke(this);
         } else if (action instanceof ReadyAction) {
            this.dispatchTo(((ReadyAction)action).dispatcher, context, block);
         } else if (Intrinsics.areEqual(action, ClosedAction.INSTANCE)) {
            cancelAndDispatch(context, block, "OneSignal dispatcher generation is closed");
         }

      }
   }

   /**
    * A RuntimeException from the target, such as a rejected execution, is logged, and the task is
    * cancelled and rerouted instead of lost.
    */
   public final void dispatchTo(CoroutineDispatcher dispatcher, CoroutineContext context, Runnable block) {
      try {
         dispatcher.dispatch(context, block);
      } catch (RuntimeException exception) {
         String message = "OneSignalDispatchers: " + this.taskType + " dispatch rejected: " + exception.getMessage();
         Logging.INSTANCE.log(LogSource.ERROR, message, exception);
         cancelAndDispatch(context, block, "OneSignal " + this.taskType + " dispatch rejected");
      }

   }

   /**
    * Copies and empties the queue under the lock, then cancels each task outside it; the state
    * drops back to COLD, unless it is CLOSED, so a later dispatch retries startup.
    */
   public final void failPending(String reason) {
      List snapshot;
      synchronized(this.lock) {
         snapshot = CollectionsKt.toList(this.pendingTasks);
         this.pendingTasks.clear();
         if (this.dispatchState != DispatchState.CLOSED) {
            this.dispatchState = DispatchState.COLD;
         }
      }

      Iterator iterator = ((Iterable)snapshot).iterator();

      while(iterator.hasNext()) {
         Pair entry = (Pair)iterator.next();
         cancelAndDispatch((CoroutineContext)entry.getFirst(), (Runnable)entry.getSecond(), reason);
      }

   }

   /**
    * Creates the worker (falling back to the type's own dispatcher), then drains the
    * queued tasks into it until the queue is empty or the generation is closed.
    */
   public final void startDispatching() {
      DispatcherType taskType = this.taskType;
      boolean closed = true;
      DispatcherWorker worker;
      try {
         DispatcherConfig.INSTANCE.getClass();
         ThreadPoolExecutor executor = ThreadPools.newExecutor(taskType);
         // If prestarting the core threads throws, the pool is shut down before the error reaches
         // the fallback handler.
         try {
            executor.prestartAllCoreThreads();
         } catch (Throwable failure) {
            executor.shutdownNow();
            throw failure;
         }
         worker = new DispatcherWorker(new ExecutorDispatcher(executor), executor);
      } catch (Throwable failure) {
         Logging log = Logging.INSTANCE;
         String fellBack = taskType + " fell back";
         log.getClass();
         Logging.warn(fellBack, failure);
         // Fallback: the type's own dispatcher gets a warm-up task and becomes the worker, with no
         // executor to shut down later.
         try {
            DispatcherConfig.INSTANCE.getClass();
            CoroutineDispatcher fallback = taskType.fallbackDispatcher();
            fallback.dispatch(EmptyCoroutineContext.INSTANCE, new WarmUpTask((byte) 1));
            worker = new DispatcherWorker(fallback, null);
         } catch (Throwable fallbackFailure) {
            Logging fallbackLog = Logging.INSTANCE;
            String fallbackFailed = taskType + " fallback failed";
            fallbackLog.getClass();
            Logging.warn(fallbackFailed, fallbackFailure);
            // With both paths failed, every queued task is cancelled and rerouted, and nothing is
            // marked ready.
            failPending("OneSignal " + taskType + " dispatcher fallback failed");
            worker = null;
         }
      }
      if (worker != null) {
         // Each pass removes one task under the lock and dispatches it outside. READY is set in
         // the same locked step that finds the queue empty, so a concurrent dispatch either queues
         // before that step and is drained here, or sees READY and goes straight to the worker.
         while (true) {
            DispatchState closedState;
            Pair next;
            synchronized (this.lock) {
               DispatchState state = this.dispatchState;
               closedState = DispatchState.CLOSED;
               if (state == closedState) {
                  next = null;
               } else {
                  this.dispatchState = DispatchState.DRAINING;
                  ArrayDeque pending = this.pendingTasks;
                  Object head;
                  if (pending.isEmpty()) {
                     head = null;
                  } else {
                     head = pending.removeFirst();
                  }
                  if ((Pair) head == null) {
                     workerState = worker;
                     workerHandle = new ReadyAction(worker.dispatcher);
                     this.dispatchState = DispatchState.READY;
                  }
                  next = (Pair) head;
               }
            }
            // A null task means the queue emptied (now READY) or the generation is CLOSED; the
            // recheck under the lock decides which.
            if (next == null) {
               synchronized (this.lock) {
                  if (this.dispatchState != closedState) {
                     closed = false;
                  }
               }
               // A closed generation shuts down the pool it just built instead of being registered
               // as ready.
               if (closed) {
                  ThreadPoolExecutor executor = worker.executor;
                  if (executor != null) {
                     executor.shutdownNow();
                  }
                  return;
               }
               DispatcherRegistry registry = DispatcherRegistry.INSTANCE;
               DispatcherType readyType = this.taskType;
               registry.getClass();
               DispatcherRegistry.markReady(readyType);
               return;
            }
            dispatchTo(worker.dispatcher, (CoroutineContext) next.getFirst(), (Runnable) next.getSecond());
         }
      }
   }

   /**
    * Cancels the task's Job, if the context has one, with the reason, then still hands the block
    * to the IO dispatcher.
    */
   public static void cancelAndDispatch(CoroutineContext context, Runnable block, String reason) {
      Job job = (Job)context.get(ContextKeys.JOB);
      if (job != null) {
         CancellationException cancellation = new CancellationException(reason);
         job.cancel(cancellation);
      }

      CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
      Dispatchers.getIO().dispatch(context, block);
   }
}
