package unnamed;

import android.content.Context;

/** Texts set directly on an AlertDialogBuilder; its create() applies them. */
public final class AlertDialogParams {
    public Context context;
    public CharSequence title;
    public CharSequence message;
    public Boolean cancelable;
}
