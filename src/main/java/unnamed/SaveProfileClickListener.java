package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.zendabex.clone.R;
import com.zendabex.clone.webs.MultiWeb;

import java.util.ArrayList;

/** "Save" of the edit profile dialog: stores a non-empty new name and shows it in the list. */
public final class SaveProfileClickListener implements DialogInterface.OnClickListener {
    private final View view;
    private final ArrayList<ProfileItem> profiles;
    private final int position;
    private final MultiWeb activity;

    public SaveProfileClickListener(View view, ArrayList<ProfileItem> profiles, int position, MultiWeb activity) {
        this.view = view;
        this.profiles = profiles;
        this.position = position;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String name = ((EditText) view.findViewById(R.id.profileNameInput)).getText().toString().trim();
        if (name.isEmpty() || position < 0 || position >= profiles.size()) {
            return;
        }
        ProfileItem profile = profiles.get(position);
        profile.profileName = name;
        activity.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString(ProfileItem.nameKey(profile.profileType), name).apply();
        activity.getAdapter().notifyItemChanged(position);
    }
}
