package unnamed

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView

/** Views of fragment_media_viewer. */
class MediaViewerBinding(
    @JvmField val root: FrameLayout,
    @JvmField val thumbnail: ImageView,
    @JvmField val videoView: VideoView,
    @JvmField val playButton: ImageView,
    @JvmField val seekBar: SeekBar,
    @JvmField val elapsedText: TextView,
    @JvmField val durationText: TextView,
)
