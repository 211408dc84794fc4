package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

// The names BaseWebCloner gives the web screen's helpers.
typealias LazyInit = LazyInitializer
typealias PageHolderBridge = WebPageInterface
typealias OptionClickListener = ToggleClickListener
typealias PresenceMode = PartialState
typealias ResultLauncher = ActivityResultLauncher<Intent>
