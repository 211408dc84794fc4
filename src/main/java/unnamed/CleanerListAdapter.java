/*
 * Drives a RecyclerView list of cleaner categories with native ad slots mixed in. setItems copies
 * the categories and rebuildDisplayList composes displayItems, which every adapter position
 * indexes. Binding a category row fills its colours, texts and click listener; binding an ad row
 * shows the cached ad, hides a failed slot, or schedules a load. Loads pass through tryRequestAd,
 * which starts a request only while fewer than two seats in slotTracker are held; holders that
 * cannot start wait in awaitingCapacity until releaseSeat frees a seat, or retry through a delayed
 * task kept in pendingLoads. Detaching from the RecyclerView destroys every loaded ad and clears
 * this state.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAd;
import com.zendabex.clone.R;
import com.zendabex.clone.whatscleaner.fragments.WhatsCleanerMainFragment;
import com.zendabex.clone.whatscleaner.models.ItemDirectory;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class CleanerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** A row of the list: a category or a native ad slot. */
    public interface ListItem {
    }

    public final WhatsCleanerMainFragment fragment;
    /**
     * Its seats hold the slots whose request has started; tryRequestAd counts them against the
     * limit of two and releaseSeat removes one.
     */
    public final AdRequestTracker slotTracker = new AdRequestTracker();
    /**
     * Slots in this set bind as hidden and report FAILED in tryRequestAd; only destroyAds empties
     * it.
     */
    public final LinkedHashSet<Integer> failedSlots = new LinkedHashSet<>();
    /**
     * The delayed retry runnable posted for each holder, kept so it can be removed from the view's
     * queue when the holder is recycled, detached or rescheduled.
     */
    public final LinkedHashMap<NativeAdViewHolder, Runnable> pendingLoads = new LinkedHashMap<>();
    /**
     * Holders whose slot was idle but could not start a request; drainAwaitingCapacity retries
     * them when a seat frees up.
     */
    public final LinkedHashSet<NativeAdViewHolder> awaitingCapacity = new LinkedHashSet<>();
    public List<? extends ItemDirectory> directories = EmptyCollections.INSTANCE;
    /**
     * Category and ad rows in display order; the adapter's positions, counts and view types all
     * read this list.
     */
    public List<? extends ListItem> displayItems = EmptyCollections.INSTANCE;
    /**
     * Ads keyed by slot number, so a rebuild of displayItems can hand each new AdItem its already
     * loaded ad.
     */
    public final LinkedHashMap<Integer, NativeAd> loadedAds = new LinkedHashMap<>();
    public RecyclerView recyclerView;

    /**
     * While true, rebuildDisplayList adds no ad rows, ad binding does nothing and tryRequestAd
     * refuses every request.
     */
    public boolean adsPaused;

    public CleanerListAdapter(WhatsCleanerMainFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Shows the given categories, with ad slots mixed in as rebuildDisplayList lays them out.
     */
    public final void setItems(List<? extends ItemDirectory> items) {
        directories = new ArrayList<>(items);
        rebuildDisplayList();
    }

    /**
     * Scans displayItems for the category row with this data index and returns its adapter
     * position, falling back to dataIndex itself when no row matches. With rows D0 D1 D2 A0 D3,
     * data index 3 maps to position 4.
     */
    public final int adapterPositionForDataIndex(int dataIndex) {
        int index = 0;
        for (Object item : displayItems) {
            int idx = index;
            index++;
            // The counter only turns negative after int overflow, which the Kotlin helper reports.
            if (idx < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ListItem listItem = (ListItem) item;
            if (listItem instanceof DirectoryItem
                    && ((DirectoryItem) listItem).position == dataIndex) {
                return idx;
            }
        }
        return dataIndex;
    }

    /**
     * Removes both retry paths for this holder, the posted runnable and the capacity queue, so no
     * later request is started for it.
     */
    public final void cancelPendingLoad(NativeAdViewHolder holder) {
        Runnable runnable = pendingLoads.remove(holder);
        if (runnable != null) {
            holder.itemView.removeCallbacks(runnable);
        }
        awaitingCapacity.remove(holder);
    }

    /**
     * Returns -1 when no row carries this slot, for example while ads are paused.
     */
    public final int positionOfSlot(int slot) {
        int index = 0;
        for (ListItem listItem : displayItems) {
            if ((listItem instanceof AdItem) && ((AdItem) listItem).slot == slot) {
                return index;
            }
            index++;
        }
        return -1;
    }

    public final void rebuildDisplayList() {
        List<ListItem> listOf;
        // With ads paused, or nothing to show, each category becomes a row carrying its own index
        // and no ad rows are added.
        if (adsPaused || directories.isEmpty()) {
            int index = 0;
            Iterable iterable = (Iterable) directories;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                int i = index;
                index++;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ItemDirectory directory = (ItemDirectory) next;
                arrayList.add(new DirectoryItem(directory, i));
            }
            listOf = arrayList;
        } else {
            int count = directories.size();
            Object listEntries;
            if (count <= 0) {
                listEntries = EmptyCollections.INSTANCE;
            } else {
                ArrayList entryList = new ArrayList(count);
                int slot = 0;
                int dataPosition = 0;
                // An ad slot follows every third directory, but never the last one.
                do {
                    entryList.add(new DirectoryEntry(dataPosition));
                    dataPosition++;
                    // For 7 categories this yields D0 D1 D2 A0 D3 D4 D5 A1 D6; for 6 it yields D0
                    // D1 D2 A0 D3 D4 D5, because after D5 dataPosition equals count.
                    if (dataPosition % 3 == 0 && dataPosition != count) {
                        entryList.add(new AdEntry(slot));
                        slot++;
                    }
                } while (dataPosition < count);
                listEntries = entryList;
            }
            Iterable composedEntries = (Iterable) listEntries;
            Collection itemList = new ArrayList(CollectionsKt.collectionSizeOrDefault(composedEntries, 10));
            Iterator iter = composedEntries.iterator();
            while (iter.hasNext()) {
                Object child = iter.next();
                if (child instanceof DirectoryEntry) {
                    int dataIndex = ((DirectoryEntry) child).index;
                    child = new DirectoryItem((ItemDirectory) directories.get(dataIndex), dataIndex);
                } else if (child instanceof AdEntry) {
                    int adSlot = ((AdEntry) child).slot;
                    // The ad is null until one is cached for the slot, which makes the bound
                    // holder start a load.
                    child = new AdItem(adSlot, (NativeAd) loadedAds.get(adSlot));
                } else {
                    ErrorReporter.fail();
                    return;
                }
                itemList.add(child);
            }
            listOf = (List) itemList;
        }
        displayItems = listOf;
        // The whole list is replaced, so every row is refreshed rather than single changes.
        notifyDataSetChanged();
    }

    public final void releaseSeat(int slot) {
        // Only a slot that actually held a seat triggers a drain.
        if (slotTracker.seats.remove(slot)) {
            drainAwaitingCapacity();
        }
    }

    public final void drainAwaitingCapacity() {
        if (awaitingCapacity.isEmpty()) {
            return;
        }
        // Works on a snapshot and clears the set first, because scheduleAdLoad can add holders
        // back into awaitingCapacity during the loop.
        List waiting = CollectionsKt.toList(awaitingCapacity);
        awaitingCapacity.clear();
        Iterator iterator = waiting.iterator();
        while (iterator.hasNext()) {
            NativeAdViewHolder holder = (NativeAdViewHolder) iterator.next();
            // Holders no longer attached, or no longer bound to an ad row, are dropped rather than
            // rescheduled.
            if (holder.itemView.isAttachedToWindow()) {
                Object item = CollectionsKt.getOrNull(displayItems, holder.getBindingAdapterPosition());
                AdItem adItem = (item instanceof AdItem) ? (AdItem) item : null;
                if (adItem != null) {
                    scheduleAdLoad(adItem.slot, holder);
                }
            }
        }
    }

    /**
     * Returns true when a seat was reserved for the slot. Returns false when there is no
     * RecyclerView, ads are paused, the holder is detached or bound elsewhere, or its row no
     * longer shows this slot. idleMs matters only while the list scrolls.
     */
    public final boolean tryRequestAd(int slot, NativeAdViewHolder holder, long idleMs) {
        boolean scrolling;
        RecyclerView rv = recyclerView;
        if (rv == null || adsPaused) {
            return false;
        }
        if (holder.itemView.isAttachedToWindow()
                && holder.getBindingAdapter() == this) {
            Object item = CollectionsKt.getOrNull(displayItems, holder.getBindingAdapterPosition());
            AdItem adItem = (item instanceof AdItem) ? (AdItem) item : null;
            if (adItem == null) {
                return false;
            }
            if (adItem.slot != slot) {
                return false;
            }
            AdLoadState state;
            if (loadedAds.containsKey(slot)) {
                state = AdLoadState.LOADED;
            } else if (slotTracker.isLoading(slot)) {
                state = AdLoadState.LOADING;
            } else if (failedSlots.contains(slot)) {
                state = AdLoadState.FAILED;
            } else {
                state = AdLoadState.IDLE;
            }
            // RecyclerView's scroll state 0 is idle; any other state counts as scrolling.
            if (rv.getScrollState() != 0) {
                scrolling = true;
            } else {
                scrolling = false;
            }
            int activeRequests = slotTracker.seats.size();
            // Only idle slots start a request, at most two at once; while scrolling the holder must have waited long enough.
            if (state != AdLoadState.IDLE || activeRequests >= 2 || (scrolling && idleMs < 500L)) {
                // Loaded, loading and failed slots are not queued, since waiting for capacity
                // would not change their state.
                if (state == AdLoadState.IDLE) {
                    awaitingCapacity.add(holder);
                    return false;
                }
                return false;
            }
            // If the seat cannot be reserved the holder waits in awaitingCapacity like any other
            // blocked idle slot.
            if (slotTracker.reserve(slot)) {
                awaitingCapacity.remove(holder);
                RecyclerView safeRv = recyclerView;
                if (safeRv != null) {
                    Context context = recyclerView.getContext();
                    if (context != null) {
                        Context ctxAd = context;
                        // The first callback frees this slot's seat, which lets queued holders
                        // start; the second is a SwitchedTask built from the slot, this adapter
                        // and the context.
                        AdManager.INSTANCE.showAdWithCallbacks(ctxAd, () -> {
                            releaseSeat(slot);
                            return Unit.INSTANCE;
                        }, (Function0) new SwitchedTask((byte) 5, slot, this, ctxAd));
                        return true;
                    }
                }
                // Without a RecyclerView context no ad is shown and the seat is released at once
                // so it does not stay held.
                releaseSeat(slot);
                return true;
            } else {
                awaitingCapacity.add(holder);
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Cancelling first keeps at most one posted retry per holder. An immediate attempt runs with
     * idleMs 0; if it does not start, a RetryLoadTask is posted for 500 ms and recorded in
     * pendingLoads. The holder may also sit in awaitingCapacity at the same time, so either path
     * can retry it.
     */
    public final void scheduleAdLoad(int slot, NativeAdViewHolder holder) {
        cancelPendingLoad(holder);
        if (tryRequestAd(slot, holder, 0L)) {
            return;
        }
        RetryLoadTask task = new RetryLoadTask((byte) 6, slot, holder, this);
        pendingLoads.put(holder, task);
        holder.itemView.postDelayed(task, 500L);
    }

    @Override
    public int getItemViewType(int position) {
        ListItem item = displayItems.get(position);
        // View type 2 marks an ad row and 1 a category row; onCreateViewHolder depends on these
        // values.
        return (item instanceof AdItem) ? 2 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 2) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recyclerview_native_ad_layout, parent, false);
            return new NativeAdViewHolder(Objects.requireNonNull(itemView));
        }
        View view = LayoutInflation.inflate(parent, R.layout.item_main_cleaner, parent, false);
        // id always names the child being looked up, so the report below names the first required
        // view that is absent.
        int id = R.id.cardView;
        CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, R.id.cardView);
        if (cardView2 != null) {
            id = R.id.image;
            CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, R.id.image);
            if (circleImageView != null) {
                id = R.id.title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (textView != null) {
                    id = R.id.tvFileCount;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvFileCount);
                    if (textView2 != null) {
                        id = R.id.tvFileSize;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvFileSize);
                        if (textView3 != null) {
                            FragmentBinding binding = new FragmentBinding((ConstraintLayout) view, cardView2, circleImageView, textView, textView2, textView3);
                            return new DirectoryViewHolder(binding);
                        }
                    }
                }
            }
        }
        ErrorReporter2.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItem listItem = displayItems.get(position);
        if (listItem instanceof DirectoryItem) {
            DirectoryViewHolder directoryHolder = (DirectoryViewHolder) holder;
            DirectoryItem directory2 = (DirectoryItem) listItem;
            ItemDirectory itemDirectory = directory2.directory;
            int dataAt = directory2.position;
            FragmentBinding fragmentBinding = directoryHolder.binding;
            CircleImageView circleImageView = (CircleImageView) fragmentBinding.imageView;
            View itemView = directoryHolder.itemView;
            // One resolved colour tints the icon background, border and title alike.
            int resolvedColor = itemView.getContext().getColor(itemDirectory.colorRes);
            circleImageView.setCircleBackgroundColor(resolvedColor);
            circleImageView.setBorderColor(resolvedColor);
            circleImageView.setImageResource(itemDirectory.iconRes);
            TextView textView = (TextView) fragmentBinding.titleView;
            textView.setText(itemDirectory.title);
            textView.setTextColor(resolvedColor);
            TextView textView2 = (TextView) fragmentBinding.fileCountView;
            // Compares against the exact placeholder text; a match shows the localized calculating
            // string, anything else fills the files format with the count.
            boolean isCalculating = ObjectEquality.areEqual(itemDirectory.fileCount, "Calculating ...");
            View itemView2 = directoryHolder.itemView;
            if (isCalculating) {
                String calcString = itemView2.getContext().getString(R.string.calculating);
                textView2.setText(calcString);
            } else {
                String filesString = itemView2.getContext().getString(R.string.files, itemDirectory.fileCount);
                textView2.setText(filesString);
            }
            ((TextView) fragmentBinding.fileSizeView).setText(itemDirectory.sizeText);
            ((CardView) fragmentBinding.cardView).setOnClickListener(new DirectoryClickListener(dataAt, this.fragment, itemDirectory, directoryHolder));
        } else if (listItem instanceof AdItem) {
            if (!adsPaused) {
                AdItem adSlot = (AdItem) listItem;
                NativeAdViewHolder adHolder = (NativeAdViewHolder) holder;
                NativeAd cachedNativeAd = adSlot.ad;
                int slotIndex = adSlot.slot;
                if (cachedNativeAd != null) {
                    adHolder.bindAd(cachedNativeAd);
                } else if (failedSlots.contains(slotIndex)) {
                    adHolder.hideAd();
                } else {
                    // A slot that is already loading keeps its current holder view and gets no
                    // second request.
                    if (slotTracker.isLoading(slotIndex)) {
                        return;
                    }
                    scheduleAdLoad(slotIndex, adHolder);
                }
            }
        } else {
            ErrorReporter.fail();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView2) {
        // tryRequestAd needs this reference for scroll state and context.
        recyclerView = recyclerView2;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // A recycled ad holder loses its pending retries and returns to the shimmer state, so a
        // reused view does not keep an old slot's ad or request.
        if (holder instanceof NativeAdViewHolder) {
            NativeAdViewHolder adHolder = (NativeAdViewHolder) holder;
            cancelPendingLoad(adHolder);
            adHolder.showShimmer();
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        int pos = holder.getBindingAdapterPosition();
        // Ad holders are rebound on attach because detaching cancelled their pending load; the
        // rebind schedules it again.
        if (holder instanceof NativeAdViewHolder) {
            if (pos != -1) {
                onBindViewHolder(holder, pos);
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof NativeAdViewHolder) {
            cancelPendingLoad((NativeAdViewHolder) holder);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView2) {
        // With the reference cleared tryRequestAd refuses every request until the adapter is
        // attached again.
        recyclerView = null;
        destroyAds();
    }

    @Override
    public int getItemCount() {
        return displayItems.size();
    }

    /**
     * Removes every posted retry, destroys each loaded ad after an analytics event, then resets
     * seats, failures and caches. The catch lets the remaining ads be destroyed when one throws.
     */
    public final void destroyAds() {
        Iterator fileCount = pendingLoads.entrySet().iterator();
        while (fileCount.hasNext()) {
            Object logEvent = fileCount.next();
            NativeAdViewHolder adHolder = (NativeAdViewHolder) ((Map.Entry) logEvent).getKey();
            Runnable retryTask = (Runnable) ((Map.Entry) logEvent).getValue();
            adHolder.itemView.removeCallbacks(retryTask);
        }
        pendingLoads.clear();
        awaitingCapacity.clear();

        Iterator fileCount2 = loadedAds.values().iterator();
        while (fileCount2.hasNext()) {
            NativeAd adToDestroy = (NativeAd) fileCount2.next();
            try {
                Analytics.INSTANCE.track("list_cleaner", adToDestroy, "list detached");
                adToDestroy.destroy();
            } catch (Exception destroyError) {
                destroyError.getMessage();
            }
        }
        loadedAds.clear();
        slotTracker.seats.clear();
        failedSlots.clear();
        // Category rows stay in displayItems, but their AdItems drop the destroyed ads, so a later
        // bind schedules a new load instead of binding a destroyed ad.
        Iterator guard = displayItems.iterator();
        while (guard.hasNext()) {
            Object item = guard.next();
            AdItem adItem = (item instanceof AdItem) ? (AdItem) item : null;
            if (adItem != null) {
                adItem.ad = null;
            }
        }
    }

}
