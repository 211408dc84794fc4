package unnamed;

import androidx.recyclerview.widget.DiffUtil;

/** Rows are the same app when the package matches; they rebind when any field changed. */
public final class AppDiffCallback extends DiffUtil.ItemCallback<AppInfo> {
    @Override
    public boolean areItemsTheSame(AppInfo oldItem, AppInfo newItem) {
        return oldItem.packageName.equals(newItem.packageName);
    }

    @Override
    public boolean areContentsTheSame(AppInfo oldItem, AppInfo newItem) {
        return oldItem.equals(newItem);
    }
}
