package unnamed;

import android.app.Activity;
import android.view.View;

import com.zendabex.clone.R;

/** The sheet a free user sees once today's incognito window is used: its button opens the paywall. */
public final class IncognitoGate {
    private IncognitoGate() {
    }

    public static void show(Activity activity) {
        SheetDialog dialog = new SheetDialog(activity, R.style.BottomSheetDialogTheme);
        View content = activity.getLayoutInflater().inflate(R.layout.sheet_incognito_gate, null, false);
        content.findViewById(R.id.gateUpgrade).setOnClickListener(new ClickDispatcher(dialog, activity, (byte) 9));
        dialog.setContentView(content);
        dialog.show();
    }
}
