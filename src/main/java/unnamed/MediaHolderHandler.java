package unnamed;

import kotlin.jvm.functions.Function1;

/** The click callback of a media list's rows (ClickDispatcher kind 12). */
public final class MediaHolderHandler {
    public final Function1 onItemClick;

    public MediaHolderHandler(Function1 onItemClick) {
        this.onItemClick = onItemClick;
    }
}
