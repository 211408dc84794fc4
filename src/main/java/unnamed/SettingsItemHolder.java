package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of a player's settings list. */
public final class SettingsItemHolder extends RecyclerView.ViewHolder {
    public final PlayerControls controls;

    public SettingsItemHolder(PlayerControls controls, View itemView) {
        super(itemView);
        this.controls = controls;
    }
}
