package unnamed;

import android.content.Context;

/** Stands for a mediation adapter's base of a full-screen ad; adHandle is set once an ad has loaded. */
public abstract class AdViewBase {
    public final AdPlacement placement;
    public final AdCallbacks callbacks;
    public AdHandle adHandle;

    public AdViewBase(AdPlacement placement, AdCallbacks callbacks) {
        this.placement = placement;
        this.callbacks = callbacks;
    }

    public abstract void show(Context context);
}
