/*
 * Plays one audio item, passed as the "media_item" argument, with ExoPlayer, shows its title,
 * duration and size, and offers share and delete actions. onCreate reads the item and registers
 * the delete launcher, onCreateView binds the required child views into a ViewBindingHolder, and
 * onViewCreated wires the toolbar, text, buttons and back handling. The player is built in onStart
 * or onResume and released in onStop and onDestroyView, and playbackPosition and playWhenReady
 * carry its state from one player to the next. A delete either goes through a MediaStore
 * confirmation request or deletes directly. It ends in onMediaDeleted, which posts a
 * "media_deleted" fragment result and pops the fragment.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.zendabex.clone.R

class AudioPlayerFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; the setup methods and initializePlayer
     * dereference it with !!, so they must only run while the view exists.
     */
    @JvmField
    var binding: ViewBindingHolder? = null

    @JvmField
    var player: ExoPlayer? = null
    /**
     * Assigned only when arguments exist; with no arguments any later read throws
     * UninitializedPropertyAccessException, and a bundle without "media_item" fails at the !! in
     * onCreate.
     */
    lateinit var currentMedia: MediaFile
    /**
     * Written by releasePlayer and read by initializePlayer, so a stop and start resumes where
     * playback left off.
     */
    @JvmField
    var playbackPosition: Long = 0L
    /**
     * Starts true so the first player plays as soon as it is ready; afterwards it mirrors the last
     * released player's setting.
     */
    @JvmField
    var playWhenReady: Boolean = true

    lateinit var deleteRequestLauncher: ActivityResultLauncher<IntentSenderRequest>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            currentMedia = BundleCompat.getParcelable(bundle, "media_item", MediaFile::class.java)!!
        }
        // Registered in onCreate, because the Activity Result API requires registration before the
        // fragment reaches STARTED.
        // RoomDispatcher kind 21: RESULT_OK goes to onMediaDeleted, any other result says the delete was cancelled.
        deleteRequestLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            RoomDispatcher(this, 21).onActivityResult(result)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val root = inflater.inflate(R.layout.fragment_audio_player, container, false)
        // Id of the first required child that is missing, reported if lookup fails
        var id = R.id.appBarLayout
        // Each lookup is nested and moves id to the next child before checking it. If bottomBar is
        // found but btnDelete is not, id is still btnDelete and the exception names it.
        // appBarLayout, bottomBar and ivArtwork are only checked, not kept.
        if (ViewBindings.findChildViewById<AppBarLayout>(root, R.id.appBarLayout) != null) {
            id = R.id.bottomBar
            if (ViewBindings.findChildViewById<LinearLayout>(root, R.id.bottomBar) != null) {
                id = R.id.btnDelete
                val btnDelete = ViewBindings.findChildViewById<ImageButton>(root, R.id.btnDelete)
                if (btnDelete != null) {
                    id = R.id.btnShare
                    val btnShare = ViewBindings.findChildViewById<ImageButton>(root, R.id.btnShare)
                    if (btnShare != null) {
                        id = R.id.ivArtwork
                        if (ViewBindings.findChildViewById<ImageView>(root, R.id.ivArtwork) != null) {
                            id = R.id.playerView
                            val playerView = ViewBindings.findChildViewById<PlayerView>(root, R.id.playerView)
                            if (playerView != null) {
                                id = R.id.progressBar
                                val progressBar = ViewBindings.findChildViewById<ProgressBar>(root, R.id.progressBar)
                                if (progressBar != null) {
                                    id = R.id.toolbar
                                    val toolbar = ViewBindings.findChildViewById<Toolbar>(root, R.id.toolbar)
                                    if (toolbar != null) {
                                        id = R.id.tvSubtitle
                                        val tvSubtitle = ViewBindings.findChildViewById<TextView>(root, R.id.tvSubtitle)
                                        if (tvSubtitle != null) {
                                            id = R.id.tvTitle
                                            val tvTitle = ViewBindings.findChildViewById<TextView>(root, R.id.tvTitle)
                                            if (tvTitle != null) {
                                                // The layout root must be a ConstraintLayout, or
                                                // this cast throws ClassCastException.
                                                val layout = root as ConstraintLayout
                                                val holder = ViewBindingHolder()
                                                holder.btnDelete = btnDelete
                                                holder.btnShare = btnShare
                                                holder.playerView = playerView
                                                holder.progressBar = progressBar
                                                holder.toolbar = toolbar
                                                holder.tvSubtitle = tvSubtitle
                                                holder.tvTitle = tvTitle
                                                binding = holder
                                                return layout
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the id into its
        // package:type/name form for the message.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has set binding, which every setup step relies on.
        setupToolbar()
        setupMediaInfo()
        setupButtons()
        setupBackPress()
    }

    private fun setupToolbar() {
        (binding!!.toolbar as Toolbar).setNavigationOnClickListener {
            // Popping the fragment stops its lifecycle, so the player is released by onStop and
            // onDestroyView, not here.
            parentFragmentManager.popBackStack()
        }
    }

    private fun setupMediaInfo() {
        val b = binding!!
        val media = currentMedia

        (b.tvTitle as TextView).text = MediaFormatter.format(media, requireContext())

        // Zero or negative durations become null and are left out. For example, 125000 ms gives
        // 125 s, which splits into 2 minutes and 5 seconds and is shown as "2:05". Integer
        // division drops leftover milliseconds, so 1999 ms shows as "0:01".
        val durationText = media.duration.takeIf { it > 0 }?.let { ms ->
            val seconds = ms / 1000
            val minutes = seconds / 60
            val remainingSeconds = seconds % 60
            String.format("%d:%02d", minutes, remainingSeconds)
        }

        // A size of zero or less is left out; otherwise it is formatted as a short, locale-aware
        // size.
        val sizeText = media.size.takeIf { it > 0 }?.let {
            Formatter.formatShortFileSize(requireContext(), it)
        }

        (b.tvSubtitle as TextView).text = listOfNotNull(durationText, sizeText).joinToString("  •  ")
    }

    private fun setupButtons() {
        val b = binding!!
        (b.btnShare as ImageButton).setOnClickListener { shareMedia() }
        (b.btnDelete as ImageButton).setOnClickListener { confirmDelete() }
    }

    private fun setupBackPress() {
        // Tied to viewLifecycleOwner, so the callback is removed with the view. While it is
        // active, back pops this fragment.
        // BackPressCallback type 0 releases the player first, so playback stops at once.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressCallback(this, 0)
        )
    }

    private fun shareMedia() {
        val media = currentMedia
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "audio/*"
            putExtra(Intent.EXTRA_STREAM, media.uri)
            // Grants the receiving app read access to the content uri, which it could not
            // otherwise open.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(Intent.createChooser(intent, getString(R.string.share)))
    }

    private fun confirmDelete() {
        // Does nothing once the fragment is detached from its activity.
        val hostActivity = activity ?: return

        AudioOptionsClickListener(this, 2).onClick(view)
    }

    fun deleteCurrentMedia() {
        try {
            // On API 30 and above, the system shows its own confirmation, and the outcome arrives
            // through deleteRequestLauncher. Older versions delete directly and call
            // onMediaDeleted only when at least one row was removed, so zero rows gives no
            // message.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val deleteIntent = MediaStore.createDeleteRequest(
                    requireContext().contentResolver,
                    listOf(currentMedia.uri)
                )
                deleteRequestLauncher.launch(
                    IntentSenderRequest.Builder(deleteIntent.intentSender).build()
                )
            } else {
                val deleted =
                    requireContext().contentResolver.delete(currentMedia.uri, null, null)
                if (deleted > 0) {
                    onMediaDeleted()
                }
            }
        } catch (e: Exception) {
            // Any exception from building the request or from the direct delete, such as a
            // SecurityException, only shows this toast and leaves the fragment open.
            MediaHelpers.showToast(requireContext(), "Failed to delete audio", 0, 56)
        }
    }

    fun onMediaDeleted() {
        MediaHelpers.showToast(requireContext(), "Audio deleted", 0, 56)
        // A listener set for "media_deleted" on the parent fragment manager receives has_changes =
        // true.
        parentFragmentManager.setFragmentResult(
            "media_deleted",
            bundleOf("has_changes" to true)
        )
        // Released before the pop so playback stops at once instead of waiting for onStop.
        releasePlayer()
        parentFragmentManager.popBackStack()
    }

    fun initializePlayer() {
        // The guard makes repeated calls harmless, since both onStart and onResume call this
        // method.
        if (player != null) return
        val b = binding!!

        val newPlayer = ExoPlayer.Builder(requireContext()).build()
        (b.playerView as PlayerView).player = newPlayer
        newPlayer.setMediaItem(MediaItem.fromUri(currentMedia.uri))
        newPlayer.playWhenReady = playWhenReady
        // Seeking before prepare makes loading start at the saved position.
        newPlayer.seekTo(playbackPosition)
        newPlayer.prepare()
        newPlayer.addListener(PlayerStateListener(this, newPlayer, 0))
        player = newPlayer
    }

    override fun onStart() {
        super.onStart()
        initializePlayer()
    }

    override fun onResume() {
        super.onResume()
        // After onStart the player already exists, so this path only creates one when onStart did
        // not leave a player in place.
        if (player == null) {
            initializePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        // Releasing in onStop frees the player whenever the fragment is no longer visible; onStart
        // builds a new one.
        releasePlayer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releasePlayer()
        // Cleared after releasePlayer so that release can still detach the player from the
        // PlayerView.
        binding = null
    }

    fun releasePlayer() {
        player?.let { p ->
            playbackPosition = p.currentPosition
            playWhenReady = p.playWhenReady
            p.stop()
            // Skipped after onDestroyView has cleared binding.
            binding?.let { (it.playerView as PlayerView).player = null }
            p.release()
        }
        // Runs even when there was no player, leaving player null in every case.
        player = null
    }
}
