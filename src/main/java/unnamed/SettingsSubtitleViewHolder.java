package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendabex.clone.R;

// Row of item_settings_with_subtitle: icon, title, subtitle and detail.
public final class SettingsSubtitleViewHolder extends RecyclerView.ViewHolder {
    public final MixedItemAdapter adapter;
    public final View root;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final TextView detail;

    public SettingsSubtitleViewHolder(MixedItemAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.root = view;
        this.icon = view.findViewById(R.id.settingsIcon);
        this.title = view.findViewById(R.id.settingsTitle);
        this.subtitle = view.findViewById(R.id.settingsSubtitle);
        this.detail = view.findViewById(R.id.settingsDetail);
    }
}
