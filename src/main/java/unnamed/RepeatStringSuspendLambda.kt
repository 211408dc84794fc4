/*
 * Builds text from lines copies of pattern, joined by newlines with none after the last, and
 * reports progress to the fragment on the main thread for large counts. Zero or negative lines
 * yield an empty string; reserve only sets the initial capacity.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal suspend fun generateRepeatedText(
    pattern: String,
    reserve: Int,
    lines: Int,
    fragment: TextRepeaterFragment,
): String = coroutineScope {
    val sb = StringBuilder(reserve)

    for (i in 1..lines) {

        // If the scope is cancelled, the loop stops and the lines built so far are returned.
        if (!isActive) break

        sb.append(pattern)
        if (i < lines) sb.append("\n")

        // Update progress every 100 iterations for large repetitions
        if (lines > 1000 && i % 100 == 0) {
            val progress = (i.toFloat() / lines * 100).toInt()
            withContext(Dispatchers.Main) {
                fragment.updateProgress(progress, "Processing line $i of $lines...")
            }
        }
    }

    sb.toString()
}
