/*
 * Binds a player settings list with one row per entry in icons, each showing that text, an
 * optional subtitle from subtitles and an optional drawable from titles. Rows whose command is
 * unavailable on the owner's player are given zero-size layout params, so they take no space but
 * stay in the adapter. View holders inflate exo_styled_settings_list_item through the owner's
 * context.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendabex.clone.R;

public final class SettingsAdapter extends RecyclerView.Adapter {
    public final String[] icons;
    public final PlayerControlPanel owner;
    public final String[] subtitles;
    public final Drawable[] titles;

    public SettingsAdapter(PlayerControlPanel owner, String[] strArr, Drawable[] drawables) {
        this.owner = owner;
        this.icons = strArr;
        // Matches the length of the row texts and starts with every entry null, so each subtitle
        // stays hidden until its entry is filled.
        this.subtitles = new String[strArr.length];
        this.titles = drawables;
    }

    /**
     * Row 0 needs command 13, row 1 needs both 30 and 29, and any other row is enabled whenever a
     * player exists; with no player every row is disabled.
     */
    public final boolean isEnabled(int i) {
        PlayerControls player = this.owner.player;
        if (player == null) {
            return false;
        }
        if (i == 0) {
            if (((PlayerControlsImpl) player).isCommandAvailable(13)) {
                return true;
            }
        } else if (i != 1 || (((PlayerControlsImpl) player).isCommandAvailable(30) && ((PlayerControlsImpl) this.owner.player).isCommandAvailable(29))) {
            return true;
        }
        return false;
    }

    @Override
    public final int getItemCount() {
        return this.icons.length;
    }

    @Override
    public final long getItemId(int i) {
        // Ids are the row positions themselves.
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SettingViewHolder holder = (SettingViewHolder) viewHolder;
        if (isEnabled(i)) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; a disabled row instead gets 0 by 0 so
            // it collapses in the layout.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        } else {
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        }
        holder.mainText.setText(this.icons[i]);
        String str = this.subtitles[i];
        TextView textView = holder.subText;
        // A null subtitle hides its text view; the icon below is handled the same way when its
        // drawable is null.
        if (str == null) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(str);
        }
        Drawable drawable = this.titles[i];
        ImageView imageView = holder.icon;
        if (drawable == null) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setImageDrawable(drawable);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PlayerControlPanel owner = this.owner;
        return new SettingViewHolder(owner, LayoutInflater.from(owner.getContext()).inflate(R.layout.exo_styled_settings_list_item, viewGroup, false));
    }
}
