package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendabex.clone.R;

// Row of item_settings_regular: icon and title.
public final class SettingsViewHolder extends RecyclerView.ViewHolder {
    public final MixedItemAdapter adapter;
    public final View root;
    public final ImageView icon;
    public final TextView title;

    public SettingsViewHolder(MixedItemAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.root = view;
        this.icon = view.findViewById(R.id.settingsIcon);
        this.title = view.findViewById(R.id.settingsTitle);
    }
}
