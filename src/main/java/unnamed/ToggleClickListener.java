package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import com.zendabex.clone.ZendaBexActivity;
import com.zendabex.clone.webs.BaseWebCloner;

/**
 * Rows of the mode sheet: 0 advanced mode, 1 basic mode. The choice is stored in "advanced_mode",
 * the sheet closes, and a changed mode reloads the page so the navigation script is (not) applied.
 */
public final class ToggleClickListener implements View.OnClickListener {
    private final ClientHost host;
    private final SheetWebModeBinding sheet;
    private final int kind;

    public ToggleClickListener(ClientHost host, SheetWebModeBinding sheet, int kind) {
        this.host = host;
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        boolean advanced = kind == 0;
        boolean zendaBex = host instanceof ZendaBexActivity;
        SharedPreferences prefs = zendaBex ? ((ZendaBexActivity) host).getModePrefs() : ((BaseWebCloner) host).getAdvancedPrefs();
        boolean changed = prefs.getBoolean("advanced_mode", true) != advanced;
        prefs.edit().putBoolean("advanced_mode", advanced).apply();
        sheet.advancedCheckBox.setChecked(advanced);
        sheet.basicCheckBox.setChecked(!advanced);
        if (zendaBex) {
            ZendaBexActivity activity = (ZendaBexActivity) host;
            activity.settingsSheet.dismiss();
            if (changed) {
                activity.refreshPage();
            }
        } else {
            BaseWebCloner cloner = (BaseWebCloner) host;
            cloner.bottomSheet.dismiss();
            if (changed) {
                cloner.refresh();
            }
        }
    }
}
