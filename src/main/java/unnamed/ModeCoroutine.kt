/*
 * Runs a QueryFactory block against the chat title database through Room's performSuspending,
 * using factory 6 for mode 0 and 5 for every other mode.
 */
package unnamed

import androidx.room.util.performSuspending

suspend fun ChatUiState.modeCoroutine(mode: Byte) {
    when (mode.toInt()) {
        0 -> {
            performSuspending(
                holder.chatTitleDao.database,
                false,
                true,
                QueryFactory(6),
            )
        }
        else -> {
            performSuspending(
                holder.chatTitleDao.database,
                false,
                true,
                QueryFactory(5),
            )
        }
    }
}
