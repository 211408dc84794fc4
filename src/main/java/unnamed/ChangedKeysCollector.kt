/*
 * Forwards flow values in one of two modes, fixed by the constructor used. In mode 0, each value
 * cancels and joins the coroutine started for the previous value, then starts a new one in the
 * given scope. In mode 1, each value is an IntArray compared with the last one, and the names of
 * the keys whose slots changed are emitted downstream as a set. The shared holder keeps the state
 * between calls: the running Job in mode 0, the last IntArray in mode 1.
 */
package unnamed

import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ChangedKeysCollector : FlowCollector<Any?> {
    /**
     * 0 selects the job-restarting path and 1 the key-diff path; scopeOrKeys and sourceOrIndices
     * are read with the casts that match the mode.
     */
    private val mode: Byte

    private val holder: Ref.ObjectRef<Any?>
    private val scopeOrKeys: Any
    private val sourceOrIndices: Any
    private val downstream: FlowCollector<Any?>

    constructor(holder: Ref.ObjectRef<Any?>, scope: CoroutineScope, source: ChangedKeysSource, downstream: FlowCollector<Any?>) {
        this.mode = 0
        this.holder = holder
        this.scopeOrKeys = scope
        this.sourceOrIndices = source
        this.downstream = downstream
    }

    constructor(holder: Ref.ObjectRef<Any?>, downstream: FlowCollector<Any?>, keys: Array<String>, indices: IntArray) {
        this.mode = 1
        this.holder = holder
        this.downstream = downstream
        this.scopeOrKeys = keys
        this.sourceOrIndices = indices
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun emitChangedKeys(new: IntArray) {
        val keys = scopeOrKeys as Array<String>
        val current = holder.element

        // The first array has nothing to compare with, so every key is reported.
        if (current == null) {
            downstream.emit(keys.toSet())
        } else {
            val indices = sourceOrIndices as IntArray
            val keysList = ArrayList<String>()

            for ((index, key) in keys.withIndex()) {
                val previous = checkNotNull(holder.element) as IntArray

                // Each key is checked at the slot its indices entry names: keys [a, b], indices
                // [0, 2], previous [1, 5, 7] and new [1, 9, 8] give {b}, since slot 0 is equal and
                // slot 2 went from 7 to 8.
                if (previous[indices[index]] != new[indices[index]]) {
                    keysList.add(key)
                }
            }

            if (keysList.isNotEmpty()) {
                downstream.emit(keysList.toSet())
            }
        }

        // The new array is stored even when nothing changed, so the next call compares against it.
        holder.element = new
    }

    override suspend fun emit(value: Any?) {
        if (mode.toInt() == 0) {
            // Cancels the previous child and waits for it before starting a new one for the latest value.
            val task = holder.element as Job?
            if (task != null) {
                task.cancel(ScopeCancelException("Child of the scoped flow was cancelled"))
                task.join()
            }
            // UNDISPATCHED runs the block in the caller's thread until its first suspension, and
            // the stored Job is the one the next value cancels.
            holder.element = (scopeOrKeys as CoroutineScope).launch(
                start = CoroutineStart.UNDISPATCHED,
                block = ScopedCollector(
                    sourceOrIndices as ChangedKeysSource,
                    downstream,
                    value,
                    null
                )
            )
            return
        }

        emitChangedKeys(value as IntArray)
    }
}
