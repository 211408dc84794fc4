package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A track list of a player's settings popup. */
public abstract class TrackOptionsAdapter extends RecyclerView.Adapter {
    public PlayerControls controls;
}
