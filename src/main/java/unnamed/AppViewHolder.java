package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.util.Date;

/** Row of the app manager: open (ivOpen), app info (ivInfo) and share the APK (ivShare). */
public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final AppListAdapter adapter;
    public final AppsAdapterItemBinding binding;
    public AppInfo appInfo;

    public AppViewHolder(AppListAdapter adapter, AppsAdapterItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        binding.ivOpen.setOnClickListener(new AppActionListener(this, (byte) 0));
        binding.ivInfo.setOnClickListener(new AppActionListener(this, (byte) 1));
        binding.ivShare.setOnClickListener(new AppActionListener(this, (byte) 2));
    }

    public String formatDate(long millis) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(millis));
    }
}
