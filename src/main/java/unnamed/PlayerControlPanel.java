package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** Stands for media3-ui's PlayerControlView as its settings list sees it. */
public abstract class PlayerControlPanel extends FrameLayout {
    public PlayerControls player;

    public PlayerControlPanel(Context context) {
        super(context);
    }
}
