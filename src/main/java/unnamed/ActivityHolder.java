package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/** The context a BiometricProbe asks about, or the adapter a player callback reports to. */
public class ActivityHolder {
    public final Context context;
    public final Object owner;

    public ActivityHolder(Context context) {
        this.context = context;
        this.owner = context;
    }

    protected ActivityHolder(RecyclerView.Adapter owner) {
        this.context = null;
        this.owner = owner;
    }
}
