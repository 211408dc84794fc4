package unnamed;

import android.view.View;

/** Views of activity_pattern_lock that the lock screen uses. */
public final class PatternLockBinding {
    public View biometricButton;
    public View patternLockView;
    public View statusView;
}
