package unnamed;

import com.zendabex.clone.webs.BaseWebCloner;

/** Work left for the page once it has finished loading. */
public final class PendingActions {
    /** The incognito menu item shows the state the loaded page allows. */
    public static void flush(BaseWebCloner cloner) {
        cloner.updateIncognitoMenu(false);
    }
}
