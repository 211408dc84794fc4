/*
 * Shows a RecyclerView list of icon cards with native ad slots mixed in for users who are not
 * premium. buildDisplayList turns items into visibleItems, and visibleItems is the list every
 * RecyclerView callback reads. Ad entries use view type 5 and all other entries use type 4. Loaded
 * ads are kept in loadedAds, keyed by display position, and pendingAdPositions is checked before
 * requesting an ad for a slot. updatePremiumStatus rebuilds the display list and lets DiffUtil
 * animate the change, while destroyAds releases every ad when the list is detached or premium
 * turns on.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.card.MaterialCardView;
import com.zendabex.clone.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NativeAdListAdapter extends RecyclerView.Adapter {
    public boolean premium;
    public final FragmentActivity activity;
    public final Function1 adLoader;
    public List items;
    public List visibleItems;
    public final LinkedHashMap loadedAds;
    public final LinkedHashSet pendingAdPositions;

    public NativeAdListAdapter(FragmentActivity activity, Function1 adLoader) {
        this.activity = activity;
        this.adLoader = adLoader;
        this.visibleItems = this.items = EmptyListHolder.INSTANCE;
        this.loadedAds = new LinkedHashMap<>();
        this.pendingAdPositions = new LinkedHashSet<>();
    }

    /**
     * Returns items unchanged when premium or empty; otherwise copies it with ad entries inserted.
     * With ten items, ads go after items 4 and 8, at display positions 4 and 9, and each ad entry
     * takes the loadedAds value at that position, or null if none is stored.
     */
    public final List buildDisplayList() {
        if (!premium && !items.isEmpty()) {
            ArrayList list = new ArrayList<>();
            int index = 0;
            for (Object element : items) {
                int next = index + 1;
                // Guards against the int counter wrapping negative past Integer.MAX_VALUE
                // elements.
                if (index < 0) {
                    CollectionChecks.throwIndexOverflow();
                    throw null;
                }
                list.add((AdListItem) element);
                // an ad slot follows every fourth item, but never the last one
                if (next % 4 == 0 && index != items.size() - 1) {
                    int size = list.size();
                    NativeAd ad = (NativeAd) loadedAds.get(size);
                    list.add(new AdListItem(ad));
                }
                index = next;
            }
            return list;
        }
        return items;
    }

    public final void destroyAds() {
        for (NativeAd ad : (Collection<NativeAd>) loadedAds.values()) {
            // Each ad is tracked and destroyed in its own try block, so one failure does not stop
            // the rest from being released.
            try {
                Analytics.INSTANCE.track("list_messenger", ad, "list detached");
                ad.destroy();
            } catch (Exception e) {
                e.getMessage();
            }
        }
        // After clearing, rebuilt ad entries start with a null ad and no slot counts as pending.
        loadedAds.clear();
        pendingAdPositions.clear();
    }

    @Override
    public final int getItemCount() {
        return visibleItems.size();
    }

    @Override
    public final int getItemViewType(final int position) {
        // Positions past the end fall back to the icon type 4, matching onCreateViewHolder, where
        // any type other than 4 builds an ad holder.
        if (position >= visibleItems.size()) return 4;
        return ((AdListItem) visibleItems.get(position)).isAd ? 5 : 4;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getClass throws NullPointerException on a null holder before anything else runs.
        holder.getClass();
        if (position >= visibleItems.size()) return;
        AdListItem item = (AdListItem) visibleItems.get(position);
        if (holder instanceof IconViewHolder) {
            IconViewHolder iconHolder = (IconViewHolder) holder;
            CallbackDispatcher dispatcher = new CallbackDispatcher(this, (byte) 19);
            ItemIconCardBinding binding = iconHolder.binding;
            ((TextView) binding.titleView).setText(item.title);
            ((ImageView) binding.iconView).setImageResource(item.iconRes);
            ((MaterialCardView) binding.card).setOnClickListener(new ClickDispatcher(dispatcher, item, (byte) 10));
            return;
        }
        if (holder instanceof NativeAdViewHolder) {
            // Ad holders stay unbound while premium, so no ad is requested for them.
            if (premium) {
                return;
            }
            if (item.isAd) {
                NativeAdViewHolder adHolder = (NativeAdViewHolder) holder;
                NativeAd ad = item.nativeAd;
                if (ad != null) {
                    adHolder.bindAd(ad);
                    return;
                }
                // A slot already in pendingAdPositions is left alone so the same position is not
                // requested twice; otherwise SwitchedTask runs from the second callback given to
                // showAdWithCallbacks.
                if (pendingAdPositions.contains(position)) return;
                AdManager instance = AdManager.instance;
                Context context = adHolder.itemView.getContext();
                SwitchedTask task = new SwitchedTask((byte) 2, position, adHolder, this);
                AdManager.showAdWithCallbacks(context, () -> Unit.INSTANCE, () -> {
                    task.invoke();
                    return Unit.INSTANCE;
                });
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 4) {
            return new IconViewHolder(ItemIconCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new NativeAdViewHolder(Objects.requireNonNull(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recyclerview_native_ad_layout, parent, false)));
        }
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        destroyAds();
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Rebinding ad holders on attach lets a slot that comes back into view pick up an ad
        // stored in the meantime; -1 means the holder has no adapter position and is skipped.
        int position = holder.getBindingAdapterPosition();
        if (holder instanceof NativeAdViewHolder && position != -1) {
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        holder.getClass();
        // Recycled ad holders are reset through showShimmer before reuse.
        if (holder instanceof NativeAdViewHolder) {
            ((NativeAdViewHolder) holder).showShimmer();
        }
    }

    public final void updatePremiumStatus(boolean premium) {
        boolean wasPremium = this.premium;
        // Returns early when the flag is unchanged, so repeated calls trigger no rebuild or diff.
        if (wasPremium == premium) return;
        this.premium = premium;
        // Turning premium on destroys ads before the rebuild drops their entries; turning it off
        // rebuilds ad entries with null ads, which onBindViewHolder then requests.
        if (premium && !wasPremium) {
            destroyAds();
        }

        List oldList = this.visibleItems;
        List newList = this.visibleItems = buildDisplayList();
        // DiffUtil compares the old and new display lists and dispatches the resulting inserts and
        // removals to this adapter.
        DiffUtil.calculateDiff(new ListDiffCalculator(oldList, newList)).dispatchUpdatesTo(this);
    }
}
