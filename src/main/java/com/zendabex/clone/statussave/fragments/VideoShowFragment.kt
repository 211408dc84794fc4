package com.zendabex.clone.statussave.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.zendabex.clone.R
import com.zendabex.clone.statussave.model.RecentItems
import com.zendabex.clone.statussave.widget.PreviewDragListener

/**
 * One video page of the status preview. The video plays while the page is resumed and pauses
 * while the page is dragged towards dismissal.
 */
class VideoShowFragment : Fragment(), PreviewDragListener {
    private var player: ExoPlayer? = null
    private var playerView: PlayerView? = null
    private var resumeAfterDrag = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_video_show, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val item = BundleCompat.getParcelable(requireArguments(), "item", RecentItems::class.java) ?: return
        val newPlayer = ExoPlayer.Builder(requireContext()).build()
        newPlayer.setMediaItem(MediaItem.fromUri(item.path))
        newPlayer.prepare()
        playerView = view.findViewById<PlayerView>(R.id.playerView).also {
            it.transitionName = item.name
            it.player = newPlayer
        }
        player = newPlayer
        view.doOnPreDraw { activity?.supportStartPostponedEnterTransition() }
    }

    override fun onResume() {
        super.onResume()
        player?.play()
    }

    override fun onPause() {
        player?.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        playerView?.player = null
        playerView = null
        player?.release()
        player = null
        super.onDestroyView()
    }

    override fun onPreviewDragStart() {
        resumeAfterDrag = player?.isPlaying == true
        player?.pause()
    }

    override fun onPreviewDragEnd() {
        if (resumeAfterDrag) player?.play()
        resumeAfterDrag = false
    }

    companion object {
        fun newInstance(item: RecentItems): VideoShowFragment =
            VideoShowFragment().apply { arguments = bundleOf("item" to item) }

        /** A pager adapter with the fragment's item as its one page. */
        @JvmStatic
        fun createAdapter(fragment: VideoShowFragment): FragmentStateAdapter {
            val item = BundleCompat.getParcelable(fragment.requireArguments(), "item", RecentItems::class.java)
            return object : FragmentStateAdapter(fragment) {
                override fun getItemCount() = if (item == null) 0 else 1
                override fun createFragment(position: Int): Fragment = newInstance(item!!)
            }
        }
    }
}
