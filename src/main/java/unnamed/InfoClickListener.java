package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

// Clicks on an info settings row: kind 0 is the row itself (the adapter's click callback), any
// other kind its info button (the adapter's second callback).
public final class InfoClickListener implements View.OnClickListener {
    public final MixedItemAdapter adapter;
    public final InfoSettingItem item;
    public final byte kind;

    public InfoClickListener(MixedItemAdapter adapter, InfoSettingItem item, byte kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            ((Function1) adapter.primary).invoke(item);
        } else {
            adapter.secondary.invoke(item);
        }
    }
}
