package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.media3.common.Player;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The settings part of a player control view: the player, a popup over the anchor view with the
 * settings list, and the lists it can switch to (ClickDispatcher3 kinds 26 to 28).
 */
public abstract class PlayerControls extends FrameLayout {
    public static final float[] FLOAT_PRESETS = {0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f};
    public Player player;
    public boolean toggleState;
    public SettingsLabels settingsAdapter;
    public PopupWindow settingsWindow;
    public View anchorView;
    public RecyclerView.Adapter optionsAdapter;
    public RecyclerView.Adapter trackAdapter;

    public PlayerControls(Context context) {
        super(context);
    }

    public abstract void updateToggleState(boolean on);

    public abstract void showSettingsWindow(RecyclerView.Adapter adapter, View anchor);

    /** The values shown under the settings entries (1 = the text track). */
    public static final class SettingsLabels {
        public final String[] subtitles = new String[2];
    }
}
