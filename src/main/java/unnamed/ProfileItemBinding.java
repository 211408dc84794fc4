package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_whats_cleaner_main (kind 24). */
public final class ProfileItemBinding {
    public final View root;
    public final ProgressBar pbLoading;
    public final RecyclerView rvMain;
    public final TextView tvLoading;
    public final TextView tvTotalSize;

    public ProfileItemBinding(View root, ProgressBar pbLoading, RecyclerView rvMain, TextView tvLoading, TextView tvTotalSize, int kind) {
        this.root = root;
        this.pbLoading = pbLoading;
        this.rvMain = rvMain;
        this.tvLoading = tvLoading;
        this.tvTotalSize = tvTotalSize;
    }
}
