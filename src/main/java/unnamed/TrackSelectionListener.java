package unnamed;

import android.widget.PopupWindow;

// The track list of a player's settings window. In mode 0 a chosen label is also shown as the
// second settings value.
public final class TrackSelectionListener {
    public final int mode;
    public final String[] selectionValues;
    public final PopupWindow settingsWindow;

    public TrackSelectionListener(int mode, String[] selectionValues, PopupWindow settingsWindow) {
        this.mode = mode;
        this.selectionValues = selectionValues;
        this.settingsWindow = settingsWindow;
    }
}
