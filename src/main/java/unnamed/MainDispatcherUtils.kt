package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException
import com.onesignal.debug.LogLevel
import com.onesignal.debug.internal.logging.Logging
import unnamed.ScopeHolder.ScopedJob

object MainDispatcherUtils {
    
    /**
     * Shared by every caller, so only the first failure is logged at ERROR and later ones at
     * DEBUG.
     */
    val mainUnavailableLogged = AtomicBoolean(false)
    
    /**
     * Returns Dispatchers.Main if it can be accessed, otherwise returns null.
     * Logs an error once when the main dispatcher is unavailable.
     */
    fun getMainDispatcherOrNull(): CoroutineContext? {
        val dispatcher = try {
            Dispatchers.Main
        } catch (e: LinkageError) {
            logMainUnavailable(e)
            return null
        }
        return try {
            // Touching the dispatcher fails when no main dispatcher is installed.
            dispatcher.isDispatchNeeded(EmptyCoroutineContext)
            dispatcher
        } catch (e: IllegalStateException) {
            logMainUnavailable(e)
            null
        } catch (e: LinkageError) {
            logMainUnavailable(e)
            null
        }
    }
    
    fun logMainUnavailable(e: Throwable) {
        // compareAndSet lets exactly one thread win, even when several threads fail at once.
        if (mainUnavailableLogged.compareAndSet(false, true)) {
            Logging.log(LogLevel.ERROR, "Dispatchers.Main unavailable, skipping main thread work", e)
        } else {
            Logging.log(LogLevel.DEBUG, "Dispatchers.Main unavailable, skipping main thread work", null)
        }
    }
    
    /**
     * Runs a block and logs any exceptions. Catches Exception and LinkageError only.
     */
    suspend fun runLoggingErrors(tag: String, block: suspend () -> Unit) {
        // CancellationException is rethrown so that cancellation reaches the caller.
        // Errors other than LinkageError still propagate.
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logging.log(LogLevel.ERROR, "Exception in $tag", e)
        } catch (e: LinkageError) {
            Logging.log(LogLevel.ERROR, "LinkageError in $tag", e)
        }
    }
    
    /**
     * Creates a coroutine job in the shared scope
     */
    fun createScopedJob(block: suspend () -> Unit): Job {
        return ScopeHolder.launchJob(ScopedJob(block, null))
    }

    fun launchOnMain(block: () -> Unit) {
        ScopeHolder.scopeOwner().scope().launch(block = ScopedWrapper(MainActionWrapper(ActionWrapper(block, null), null), null))
    }
    
    /**
     * Runs the block through the immediate or the deferred runner
     */
    @JvmStatic
    fun runOnMainOrImmediate(runImmediately: Boolean, block: suspend () -> Unit) {
        if (runImmediately) {
            ImmediateRunner(ScopeHolder).invoke(RunnerBlock(block, null))
        } else {
            DeferredRunner(ScopeHolder).invoke(RunnerBlock(block, null))
        }
    }
    
    /**
     * Runs the block on the main dispatcher, or returns null when it is unavailable.
     */
    suspend fun <T> withMainContext(block: suspend CoroutineScope.() -> T): T? {
        // The block is never run when Main is unavailable. With a nullable T, a null result cannot
        // be told apart from a skipped block.
        val context = getMainDispatcherOrNull() ?: return null
        return withContext(context, block)
    }
}
