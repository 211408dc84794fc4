package unnamed;

import android.view.View;

import com.zendabex.clone.ZendaBexActivity;
import com.zendabex.clone.webs.BaseWebCloner;

/** Clicks of the WhatsApp Web screens: 0 toolbar navigation (back), 1 retry, 2 incognito switch. */
public final class WebClickHandler implements View.OnClickListener {
    private final ClientHost host;
    private final int kind;

    public WebClickHandler(ClientHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            host.getOnBackPressedDispatcher().onBackPressed();
        } else if (kind == 1) {
            if (host instanceof ZendaBexActivity) {
                ((ZendaBexActivity) host).refreshPage();
            } else {
                ((BaseWebCloner) host).refresh();
            }
        } else if (host instanceof ZendaBexActivity) {
            ((ZendaBexActivity) host).onIncognitoSwitchClicked();
        } else {
            ((BaseWebCloner) host).onIncognitoSwitchClicked();
        }
    }
}
