package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** While the voice note started from a row keeps playing, the row's progress moves every 500 ms. */
suspend fun trackVoiceProgress(manager: MediaPlayerManager) {
    val player = manager.player ?: return
    while (withContext(Dispatchers.Main) { showVoiceProgress(manager, player) }) delay(500L)
}

private fun showVoiceProgress(manager: MediaPlayerManager, player: androidx.media3.exoplayer.ExoPlayer): Boolean {
    if (manager.player !== player || !player.playWhenReady) return false
    val rows = manager.callback?.owner?.recyclerView ?: return true
    (rows.findViewHolderForAdapterPosition(manager.currentIndex) as? VoiceViewHolder)?.updateProgress(player.currentPosition, player.duration)
    return true
}
