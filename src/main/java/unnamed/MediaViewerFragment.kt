package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.zendabex.clone.R
import java.io.File

/**
 * Full-screen view of one recovered file, named by the "deleted_media" argument: a picture, or a
 * video that plays on tap.
 */
class MediaViewerFragment : Fragment() {
    lateinit var binding: MediaViewerBinding
    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_media_viewer, container, false) as FrameLayout
        binding = MediaViewerBinding(
            root,
            root.findViewById(R.id.ivThumbnail),
            root.findViewById(R.id.videoView),
            root.findViewById(R.id.ivPlay),
            root.findViewById(R.id.seekBar),
            root.findViewById(R.id.tvElapsed),
            root.findViewById(R.id.tvDuration),
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val file = File(requireArguments().getString("deleted_media").orEmpty())
        Glide.with(this).load(file).into(binding.thumbnail)
        if (file.extension.lowercase() in VIDEO_EXTENSIONS) {
            binding.playButton.visibility = View.VISIBLE
            val listener = MediaClickListener(this, IntHolder(), ObjectHolder(file), 1)
            binding.playButton.setOnClickListener(listener)
            binding.videoView.setOnClickListener(listener)
        } else {
            binding.playButton.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        mainHandler.removeCallbacksAndMessages(null)
        binding.videoView.stopPlayback()
        super.onDestroyView()
    }

    companion object {
        private val VIDEO_EXTENSIONS = setOf("mp4", "3gp", "mkv", "webm", "mov")
    }
}
