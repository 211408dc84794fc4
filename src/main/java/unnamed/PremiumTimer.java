package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

/** Free users' incognito window: one window of FREE_WINDOW_MS per calendar day. */
public final class PremiumTimer {
    static final long FREE_WINDOW_MS = 15 * 60 * 1000L;
    public final SharedPreferences prefs;

    public PremiumTimer(Context context) {
        prefs = context.getSharedPreferences("incognito", Context.MODE_PRIVATE);
    }

    public long expiryTime() {
        return prefs.getLong("incognito_expiry", 0L);
    }

    public boolean canStartWindow() {
        return prefs.getInt("incognito_window_day", -1) != today();
    }

    /** true opens today's window from now; false closes the current one. */
    public void setActive(boolean active) {
        SharedPreferences.Editor editor = prefs.edit();
        if (active) {
            editor.putLong("incognito_expiry", System.currentTimeMillis() + FREE_WINDOW_MS);
            editor.putInt("incognito_window_day", today());
        } else {
            editor.putLong("incognito_expiry", 0L);
        }
        editor.apply();
    }

    private static int today() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);
    }
}
