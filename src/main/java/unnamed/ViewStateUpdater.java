/*
 * Callback that receives a Boolean and updates views of an app manager fragment according to a
 * mode byte. Mode 0 clears the search box and removes its focus when given true. Any other mode
 * switches between the empty-state image and text and the list.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewStateUpdater implements Function1 {
    public final AppManagerFragment binding;
    /**
     * This value is fixed at construction, and any value other than 0 takes the default branch in
     * invoke.
     */
    public final byte mode;

    public ViewStateUpdater(AppManagerFragment fragment, byte mode) {
        this.mode = mode;
        this.binding = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        AppManagerFragment fragment = this.binding;
        // A non-Boolean argument fails this cast, and a null argument fails on unboxing below.
        Boolean isSearching = (Boolean) obj;
        switch (this.mode) {
            case 0:
                // When the value is false, mode 0 leaves the views unchanged.
                if (isSearching.booleanValue()) {
                    FragmentAppManagerBinding holder = fragment.getBinding();
                    // The getClass() call has no effect other than throwing NullPointerException
                    // when getBinding returned null.
                    holder.getClass();
                    ((SearchView) holder.searchView).setQuery("", false);
                    FragmentAppManagerBinding holder2 = fragment.getBinding();
                    holder2.getClass();
                    ((SearchView) holder2.searchView).clearFocus();
                }
                return unitValue;
            default:
                boolean isVisible = isSearching.booleanValue();
                FragmentAppManagerBinding holder3 = fragment.getBinding();
                // As above, this only guards against a null binding.
                holder3.getClass();
                RecyclerView recyclerView = (RecyclerView) holder3.recyclerView;
                TextView textView = (TextView) holder3.emptyText;
                ImageView imageView = (ImageView) holder3.emptyImage;
                // Shows the empty state and hides the list, progress and status views
                if (isVisible) {
                    imageView.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.VISIBLE);
                    ((ProgressBar) holder3.progressBar).setVisibility(View.GONE);
                    ((TextView) holder3.statusText).setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    imageView.setVisibility(View.GONE);
                    textView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
                // Both branches return Unit, the result that Function1 expects.
                return unitValue;
        }
    }
}
