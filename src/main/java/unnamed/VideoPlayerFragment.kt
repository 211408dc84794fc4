package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer

/** Plays a saved video ("media_item"); the player lives from onStart to onStop. */
class VideoPlayerFragment : Fragment() {
    private var binding: VideoPlayerBinding? = null
    private var player: ExoPlayer? = null
    private lateinit var media: MediaFile
    private var playbackPosition = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        media = BundleCompat.getParcelable(requireArguments(), "media_item", MediaFile::class.java)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        VideoPlayerBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding!!
        b.toolbar.title = MediaFormatter.format(media, requireContext())
        b.toolbar.setNavigationOnClickListener { close() }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(this, 11))
    }

    private fun close() {
        releasePlayer()
        parentFragmentManager.popBackStack()
    }

    private fun initializePlayer() {
        val b = binding ?: return
        if (player != null) return
        val newPlayer = ExoPlayer.Builder(requireContext()).build()
        b.playerView.player = newPlayer
        newPlayer.setMediaItem(MediaItem.fromUri(media.uri))
        newPlayer.seekTo(playbackPosition)
        newPlayer.playWhenReady = true
        newPlayer.addListener(PlayerStateListener(b, this, 1))
        newPlayer.prepare()
        player = newPlayer
    }

    override fun onStart() {
        super.onStart()
        initializePlayer()
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releasePlayer()
        binding = null
    }

    fun releasePlayer() {
        player?.let {
            playbackPosition = it.currentPosition
            binding?.playerView?.player = null
            it.release()
        }
        player = null
    }
}
