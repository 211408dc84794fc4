package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendabex.clone.R;
import com.zendabex.clone.SettingsSwitch;

// Row of item_settings_with_switch: icon, title, subtitle and the switch.
public final class SettingsSwitchViewHolder extends RecyclerView.ViewHolder {
    public final MixedItemAdapter adapter;
    public final View root;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final SettingsSwitch toggle;

    public SettingsSwitchViewHolder(MixedItemAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.root = view;
        this.icon = view.findViewById(R.id.settingsIcon);
        this.title = view.findViewById(R.id.settingsTitle);
        this.subtitle = view.findViewById(R.id.settingsSubtitle);
        this.toggle = view.findViewById(R.id.settingsToggle);
    }
}
