package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zendabex.clone.R;

/** A row of the player settings list: main text, sub text and icon. */
public final class SettingViewHolder extends RecyclerView.ViewHolder {
    public final PlayerControlPanel owner;
    public final TextView mainText;
    public final TextView subText;
    public final ImageView icon;

    public SettingViewHolder(PlayerControlPanel owner, View itemView) {
        super(itemView);
        this.owner = owner;
        this.mainText = itemView.findViewById(R.id.exo_main_text);
        this.subText = itemView.findViewById(R.id.exo_sub_text);
        this.icon = itemView.findViewById(R.id.exo_icon);
    }
}
