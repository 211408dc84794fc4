package unnamed;

import android.content.Context;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

/** Binding of the media_item and voice_item rows (a card with play button, content, date, label and extra view). */
public final class ItemViewBinding {
    public final View root;
    public final View card;
    public final View play;
    public final View content;
    public final View date;
    public final View label;
    public final View extra;

    public ItemViewBinding(View root, View card, View play, View content, View date, View label, View extra) {
        this.root = root;
        this.card = card;
        this.play = play;
        this.content = content;
        this.date = date;
        this.label = label;
        this.extra = extra;
    }

    /** The ads SDK's flag configuration JSON kept in the named preferences; an empty object when none or unreadable. */
    public static JSONObject loadJson(Context context, String prefsName) {
        String json = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString("flag_configuration", "{}");
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
