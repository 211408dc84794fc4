/*
 * Backs a filterable RecyclerView list of apps. The rows come from an AsyncListDiffer's current
 * list, and allItems and items start as the same empty list. onCreateViewHolder inflates one row
 * layout and looks up its child views by id. onBindViewHolder fills in the text fields and the
 * share icon's visibility, then loads the icon through Glide using request options shared by all
 * rows. getFilter returns a new AppFilter bound to this adapter.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import com.zendabex.clone.R;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AppListAdapter extends RecyclerView.Adapter implements Filterable {
    public List allItems;
    /**
     * Both fields start out as the same shared empty list. allItems can be swapped through
     * setBackingItems.
     */
    public List items = allItems = EmptyCollections.LIST;
    public final LinkedHashMap selections = new LinkedHashMap();

    public List getBackingItems() {
        return allItems;
    }

    public void setBackingItems(List list) {
        allItems = list;
    }
    /**
     * Set once in the constructor and read by each view holder when it loads an icon.
     */
    public final RequestOptions requestOptions;


    @Override
    public final Filter getFilter() {
        // Every call creates a new filter object that holds a reference to this adapter.
        return new AppFilter(this);
    }

    @Override
    public final int getItemCount() {
        // Counts the differ's current list, not items or allItems, so the count matches the rows
        // being displayed.
        return this.differ.getCurrentList().size();
    }

    @Override
    public final long getItemId(int i) {
        // The id comes from the package name's hashCode, so it follows the app rather than its
        // position in the list.
        return (long) ((AppInfo) this.differ.getCurrentList().get(i)).packageName.hashCode();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AppViewHolder appViewHolder = (AppViewHolder) viewHolder;
        Object obj = this.differ.getCurrentList().get(i);
        AppInfo appInfo = (AppInfo) obj;

        AppsAdapterItemBinding binding = appViewHolder.binding;

        // Skips rebinding when the holder already shows an equal item, as judged by AppInfo's
        // equals. This avoids restarting the icon load and crossfade for unchanged data.
        if (Intrinsics.areEqual(appViewHolder.appInfo, appInfo)) {
            return;
        }
        // Stored before the views are filled so the next bind can compare against it. Further
        // down, the share icon gets visibility 4 (INVISIBLE, which keeps its space) when hideShare
        // is set, and 0 (VISIBLE) otherwise.
        appViewHolder.appInfo = appInfo;
        ((TextView) binding.tvName).setText(appInfo.name);
        ((TextView) binding.tvPackage).setText(appInfo.packageName);
        ((TextView) binding.tvVersion).setText(appInfo.version);
        ((TextView) binding.tvInstalled).setText(appViewHolder.itemView.getContext().getString(R.string.install_on, new Object[]{appViewHolder.formatDate(appInfo.installedAt)}));
        ((TextView) binding.tvLastUpdate).setText(appViewHolder.itemView.getContext().getString(R.string.update_on, new Object[]{appViewHolder.formatDate(appInfo.updatedAt)}));
        ((ImageView) binding.ivShare).setVisibility(appInfo.hideShare ? 4 : 0);
        String appIcon = appInfo.iconUri;
        Uri parse;
        boolean z;
        try {
            // If parsing throws, for example on a null iconUri, the placeholder is shown and the
            // bind ends.
            parse = Uri.parse(appIcon);
            // A URI that equals Uri.EMPTY gets the placeholder instead of a Glide load.
            z = !parse.equals(Uri.EMPTY);
        } catch (Exception e2) {
            Drawable drawable2 = appViewHolder.itemView.getContext().getDrawable(R.drawable.ic_image);
            ((ImageView) binding.ivIcon).setImageDrawable(drawable2);
            return;
        }
        View view = appViewHolder.itemView;
        try {
            if (z) {
                // Loads with the adapter's shared options and a crossfade into the icon view.
                Glide.with(view.getContext()).load(parse).apply(appViewHolder.adapter.requestOptions).transition(DrawableTransitionOptions.withCrossFade()).into((ImageView) binding.ivIcon);
            } else {
                Drawable drawable = view.getContext().getDrawable(R.drawable.ic_image);
                ((ImageView) binding.ivIcon).setImageDrawable(drawable);
            }
        } catch (Exception e) {
            // An exception while starting the load also falls back to the placeholder, so it does
            // not escape the bind.
            Drawable drawable2 = view.getContext().getDrawable(R.drawable.ic_image);
            ((ImageView) binding.ivIcon).setImageDrawable(drawable2);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching to the parent, because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.apps_adapter_item, viewGroup, false);
        // i2 tracks the id being looked up, so when a lookup returns null the error names that
        // exact view.
        int i2 = R.id.ivIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivIcon);
        if (imageView != null) {
            i2 = R.id.ivInfo;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivInfo);
            if (imageView2 != null) {
                i2 = R.id.ivOpen;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivOpen);
                if (imageView3 != null) {
                    i2 = R.id.ivShare;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivShare);
                    if (imageView4 != null) {
                        i2 = R.id.llOptions;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llOptions);
                        if (linearLayout != null) {
                            i2 = R.id.tvInstalled;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvInstalled);
                            if (textView != null) {
                                i2 = R.id.tvLastUpdate;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvLastUpdate);
                                if (textView2 != null) {
                                    i2 = R.id.tvName;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvName);
                                    if (textView3 != null) {
                                        i2 = R.id.tvPackage;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvPackage);
                                        if (textView4 != null) {
                                            i2 = R.id.tvVersion;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tvVersion);
                                            if (textView5 != null) {
                                                // Reached only when every lookup succeeded. The root
                                                // view is cast to ConstraintLayout.
                                                return new AppViewHolder(this, new AppsAdapterItemBinding((ConstraintLayout) view, imageView, imageView2, imageView3, imageView4, textView, textView2, textView3, textView4, textView5));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message uses the resource name of the first id that was not found.
        ErrorReporter2.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
        return null;
    }

    public AppListAdapter() {
        // Every icon request shares these options: standard disk caching, scaled to fit inside.
        this.requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transform(new CenterInside());
        // The differ compares items with AppDiffCallback and posts its list updates to this
        // adapter.
        this.differ = new AsyncListDiffer(this, new AppDiffCallback());
    }
    /**
     * Owns the displayed list. getItemCount, getItemId and onBindViewHolder all read its current
     * list.
     */
    public final AsyncListDiffer differ;
}
