package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** Stands for play-services' local app set ID client: an ID kept in the app's own preferences. */
public final class DirectChatItemBinding {
    public final Context context;

    public DirectChatItemBinding(Context context) {
        this.context = context;
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }

    /** A task with the app's set ID, made on first use; each call marks it used now. */
    public TaskImpl fetch() {
        SharedPreferences preferences = getPreferences(context);
        String id = preferences.getString("app_set_id", null);
        SharedPreferences.Editor editor = preferences.edit();
        if (id == null) {
            id = UUID.randomUUID().toString();
            editor.putString("app_set_id", id);
        }
        editor.putLong("app_set_id_last_used_time", System.currentTimeMillis());
        if (!editor.commit()) {
            return TasksFactory.forException(new IllegalStateException("Failed to store the app set ID"));
        }
        return TasksFactory.forResult(id);
    }
}
