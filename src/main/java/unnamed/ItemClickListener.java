package unnamed;

import android.view.View;

/** Row click listener of the recovered media list; ClickDispatcher runs the branch of type. */
public final class ItemClickListener implements View.OnClickListener {
    private final ClickDispatcher dispatcher;

    public ItemClickListener(Object target, Object payload, byte type) {
        this.dispatcher = new ClickDispatcher(target, payload, type);
    }

    @Override
    public void onClick(View view) {
        dispatcher.onClick(view);
    }
}
