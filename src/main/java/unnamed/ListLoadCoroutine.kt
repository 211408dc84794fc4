/*
 * Loads the owner's media files on the IO dispatcher and shows them on the main flow. Variant 0 is
 * the first load: it hides the skeleton and attaches the adapter. Any other variant toggles both
 * the list and the empty layout and notifies the existing adapter. In both cases the owner's
 * mediaItems list is replaced in place.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ListLoadCoroutine(
    private val variant: Byte,
    private val views: FragmentMediaGalleryBinding,
    private val owner: MediaGalleryFragment,
) {
  suspend fun run(): Any {
    val mediaItems = owner.mediaItems
    // Only variant 0 touches the skeleton and sets the adapter; the other branch assumes the
    // adapter is already attached.
    if (variant.toInt() == 0) {
      val mediaList: List<MediaFile> = withContext(Dispatchers.IO) { owner.loadItems() }
      owner.setSkeletonVisible(false)
      if (mediaList.isEmpty()) {
        (views.emptyLayout as LinearLayout).setVisibility(View.VISIBLE)
      } else {
        (views.recyclerView as RecyclerView).setVisibility(View.VISIBLE)
        // Clearing before addAll replaces the previous contents instead of appending to them.
        mediaItems.clear()
        mediaItems.addAll(mediaList)
        (views.recyclerView as RecyclerView).adapter = owner.adapter
      }
    } else {
      val mediaList: List<MediaFile> = withContext(Dispatchers.IO) { owner.loadItems() }
      if (mediaList.isEmpty()) {
        (views.emptyLayout as LinearLayout).setVisibility(View.VISIBLE)
        (views.recyclerView as RecyclerView).setVisibility(View.GONE)
        // The list is emptied and the adapter notified, so stale rows disappear when the reload
        // finds nothing.
        mediaItems.clear()
        owner.adapter.notifyDataSetChanged()
      } else {
        (views.recyclerView as RecyclerView).setVisibility(View.VISIBLE)
        (views.emptyLayout as LinearLayout).setVisibility(View.GONE)
        mediaItems.clear()
        mediaItems.addAll(mediaList)
        owner.adapter.notifyDataSetChanged()
      }
    }

    // Unit is returned as Any to fit the run signature.
    return Unit
  }
}
