/*
 * A Runnable that acts on one Fragment according to kind: 0 starts its postponed enter transition,
 * and any other value calls its transition start listener with false through
 * FragmentTransitionAccess.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransitionAccess;

public final class FragmentTransitionTask implements Runnable {

    public final byte kind;
    public final Fragment fragment;
    public FragmentTransitionTask(Fragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch(kind) {
            case 0:
                fragment.startPostponedEnterTransition();
                break;
            default:
                FragmentTransitionAccess.callStartTransitionListener(fragment, false);
                break;
        }
    }
}
