package com.zendabex.clone.whatscleaner.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.zendabex.clone.R

/** Video player of the cleaner; the video comes as the "videoPath" argument (a URI). */
class CleanerVideoFragment : Fragment() {
    private var player: ExoPlayer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_cleaner_video, container, false)

    override fun onStart() {
        super.onStart()
        val playerView = requireView().findViewById<PlayerView>(R.id.playerView)
        val exoPlayer = ExoPlayer.Builder(requireContext()).build()
        exoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(requireArguments().getString("videoPath").orEmpty())))
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
        playerView.player = exoPlayer
        player = exoPlayer
    }

    override fun onStop() {
        player?.release()
        player = null
        super.onStop()
    }
}
