package unnamed;

import androidx.activity.result.ActivityResultCallback;

/** An activity result callback that takes the result untyped and casts it itself. */
public interface ActivityResultCallback2 extends ActivityResultCallback {
}
