package unnamed;

import android.content.DialogInterface;

/** The confirming button of a dialog; kind picks the action on target. */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final byte kind;

    public ConfirmClickListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                ((AudioPlayerFragment) target).deleteCurrentMedia();
                break;
            case 2:
                ((RestoreMediaFragment) target).deleteAll();
                break;
            case 6:
                FragmentMenuHandler.launchMode(((RestoreMessageFragment) target).getChatViewModel(), (byte) 0);
                break;
        }
    }
}
