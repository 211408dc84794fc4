package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendabex.clone.R;

// Row of item_settings_with_info: icon, title, subtitle, three info lines and an info button.
public final class SettingsInfoViewHolder extends RecyclerView.ViewHolder {
    public final MixedItemAdapter adapter;
    public final View root;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final TextView firstInfo;
    public final TextView secondInfo;
    public final TextView thirdInfo;
    public final View infoButton;

    public SettingsInfoViewHolder(MixedItemAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.root = view;
        this.icon = view.findViewById(R.id.settingsIcon);
        this.title = view.findViewById(R.id.settingsTitle);
        this.subtitle = view.findViewById(R.id.settingsSubtitle);
        this.firstInfo = view.findViewById(R.id.settingsFirstInfo);
        this.secondInfo = view.findViewById(R.id.settingsSecondInfo);
        this.thirdInfo = view.findViewById(R.id.settingsThirdInfo);
        this.infoButton = view.findViewById(R.id.settingsInfoButton);
    }
}
