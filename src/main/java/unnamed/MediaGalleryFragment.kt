package unnamed

import android.Manifest
import android.content.ContentUris
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import java.io.File
import kotlinx.coroutines.launch

/**
 * The files saved from the web downloads. A tap opens images in a pager, videos and audio in a
 * player; the players are added on top of the gallery in its container.
 */
class MediaGalleryFragment : Fragment() {
    @JvmField
    val mediaItems = ArrayList<MediaFile>()
    // Its rows open an item through CallbackDispatcher kind 18.
    @Suppress("UNCHECKED_CAST")
    val adapter by lazy(SwitchCallable(this, 7) as () -> ItemListAdapter)
    private var binding: FragmentMediaGalleryBinding? = null

    // One permission granted now, or one already held, is enough to list the files (RoomDispatcher kind 6).
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), RoomDispatcher(this, 6)::onActivityResult)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentMediaGalleryBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding!!
        b.toolbar.setNavigationOnClickListener(ClickDispatcher3(this, 21))
        b.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        parentFragmentManager.setFragmentResultListener("media_deleted", viewLifecycleOwner) { _, _ -> reload(1) }
        if (hasMediaPermission()) loadMedia() else permissionLauncher.launch(requiredPermissions())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun loadMedia() {
        setSkeletonVisible(true)
        reload(0)
    }

    private fun reload(variant: Int) {
        val b = binding ?: return
        viewLifecycleOwner.lifecycleScope.launch { ListLoadCoroutine(variant.toByte(), b, this@MediaGalleryFragment).run() }
    }

    fun setSkeletonVisible(visible: Boolean) {
        binding?.skeleton?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun hasMediaPermission(): Boolean = requiredPermissions().any {
        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    /** Newest first: images and videos under DCIM, audio under Music, other files under Downloads. */
    fun loadItems(): List<MediaFile> {
        val items = ArrayList<MediaFile>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaKind.IMAGE, items)
            query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaKind.VIDEO, items)
            query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaKind.AUDIO, items)
            query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, MediaKind.DOCUMENT, items)
        } else {
            for (kind in listOf(MediaKind.IMAGE, MediaKind.AUDIO, MediaKind.DOCUMENT)) {
                File(Environment.getExternalStorageDirectory(), MediaStoreSaver.directoryFor(kind)).listFiles()?.filter { it.isFile }?.forEach { file ->
                    val type = MediaTypes.detect(file.name, null)
                    val fileKind = if (type.kind == MediaKind.UNKNOWN) MediaKind.DOCUMENT else type.kind
                    items.add(MediaFile(Uri.fromFile(file), file.name, type.mimeType, file.length(), 0L, file.lastModified(), fileKind))
                }
            }
        }
        return items.sortedByDescending { it.dateAdded }
    }

    private fun query(collection: Uri, kind: MediaKind, into: MutableList<MediaFile>) {
        val projection = arrayOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DURATION,
            MediaStore.MediaColumns.DATE_ADDED,
        )
        val selection = MediaStore.MediaColumns.RELATIVE_PATH + " = ?"
        val args = arrayOf(MediaStoreSaver.directoryFor(kind) + "/")
        requireContext().contentResolver.query(collection, projection, selection, args, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                into.add(
                    MediaFile(
                        ContentUris.withAppendedId(collection, cursor.getLong(0)),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getLong(3),
                        cursor.getLong(4),
                        // DATE_ADDED is in seconds.
                        cursor.getLong(5) * 1000,
                        kind,
                    )
                )
            }
        }
    }

    fun showFragment(fragment: Fragment) {
        parentFragmentManager.beginTransaction().add(id, fragment).addToBackStack(null).commit()
    }

    companion object {
        @JvmStatic
        fun requiredPermissions(): Array<String> =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
            } else {
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
    }
}
