/*
 * Packs several deferred actions into one Invokable: the kind byte picks the branch in invoke, and
 * target, position and argument are cast to whatever that branch expects. Kind 0 resets a stream
 * on a protocol connection and closes the connection with PROTOCOL_ERROR if the write fails. Kinds
 * 1 and 2 and the default branch start a native ad load for one list slot, while 3 and 4 hand off
 * to the adapters' own requestNativeAdTask. Every path returns Unit except 3 and 4, which return
 * whatever the delegate returns.
 */
package unnamed;

import android.content.Context;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.zendabex.clone.adapters.MenuAdapter;

import com.zendabex.clone.statussave.adapter.RecentAdapter;
import com.zendabex.clone.statussave.adapter.SavedAdapter;

import java.io.IOException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

public final class SwitchedTask implements Invokable {
    /**
     * Values 0 through 4 have their own cases; any other value falls to the cleaner-list ad
     * branch.
     */
    public final byte kind;
    /**
     * Cast per kind: ProtocolConnection for 0, NativeAdViewHolder for 1 and 2, RecentAdapter or
     * SavedAdapter for 3 and 4, CleanerListAdapter otherwise; a mismatch throws ClassCastException
     * inside invoke.
     */
    public final Object target;
    /**
     * Passed as the first argument to resetStream for kind 0 and used as the adapter slot index
     * for the ad kinds.
     */
    public final int position;
    /**
     * StreamErrorCode for kind 0, the adapter for kinds 1 and 2, and a Context for all the rest.
     */
    public final Object argument;

    /**
     * Typed overload for pairing a NativeAdViewHolder with a MenuAdapter, as kind 1 casts them; it
     * does not check the kind it is given.
     */
    public SwitchedTask(byte kind, int position, NativeAdViewHolder target, MenuAdapter argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        RecyclerView recyclerView = null;
        Unit unit = Unit.INSTANCE;
        int position = this.position;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    ProtocolConnection connection = (ProtocolConnection) target;
                    StreamErrorCode errorCode = (StreamErrorCode) argument;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        connection.writer.resetStream(position, errorCode);
                    } catch (IOException e) {
                        StreamErrorCode protocolError = StreamErrorCode.PROTOCOL_ERROR;
                        connection.close(protocolError, protocolError, e);
                    }
                    return unit;
                }
            case 1:
                {
                    RecyclerView.ViewHolder holder = (NativeAdViewHolder) target;
                    MenuAdapter adapter = (MenuAdapter) argument;
                    ViewParent parent = holder.itemView.getParent();
                    // The fallback is always null, so a holder whose parent is not a RecyclerView
                    // makes the attachment check below fail and nothing loads.
                    RecyclerView attachedRecycler = parent instanceof RecyclerView ? (RecyclerView) parent : recyclerView;
                    // The task may run after the view was detached or rebound to another adapter;
                    // it loads only while ads are enabled and the holder is still attached and
                    // bound to this adapter.
                    if (!adapter.adsDisabled && attachedRecycler != null && holder.itemView.isAttachedToWindow() && holder.getBindingAdapter() == adapter) {
                        int bindingAdapterPosition = holder.getBindingAdapterPosition();
                        int adPosition = this.position;
                        // The holder may have moved since the task was queued; loading only when
                        // it still sits at the captured slot keeps the ad from landing in the
                        // wrong row.
                        if (bindingAdapterPosition == adPosition) {
                            MediaListItem item = (MediaListItem) CollectionsKt.getOrNull(adapter.items, adPosition);
                            // The slot must hold an ad item with no ad loaded yet, and the add
                            // call both records it as loading and gates the request on its result.
                            if (item != null && item.isAdSlot() && !adapter.loadedAds.containsKey(adPosition) && adapter.loadingPositions.add(adPosition)) {
                                // One ObjectRef goes to both the loaded handler and the ad
                                // listener, giving the two callbacks a shared slot.
                                Ref.ObjectRef collector = new Ref.ObjectRef();
                                AdLoader.Builder builder = new AdLoader.Builder(adapter.context, AdConfig.nativeAdUnitId);
                                builder.forNativeAd(new SlotAdLoadedHandler(collector, adapter, adPosition, attachedRecycler, (byte) 0));
                                builder.withAdListener(new SlotAdListener(adPosition, adapter, collector, (byte) 0));
                                builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
                                AdLoader built = builder.build();
                                Analytics.INSTANCE.logEvent("list_main_items");
                                AdRequest request = new AdRequest.Builder().build();
                                built.loadAd(request);
                            }
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    RecyclerView.ViewHolder holder = (NativeAdViewHolder) target;
                    NativeAdListAdapter adapter = (NativeAdListAdapter) argument;
                    ViewParent parent = holder.itemView.getParent();
                    RecyclerView attachedRecycler = parent instanceof RecyclerView ? (RecyclerView) parent : recyclerView;
                    // Same flow as kind 1 against NativeAdListAdapter: premium instead of
                    // adsDisabled, visibleItems and pendingAdPositions, other handler and listener
                    // variant bytes, and a different event name.
                    if (!adapter.premium && attachedRecycler != null && holder.itemView.isAttachedToWindow() && holder.getBindingAdapter() == adapter) {
                        int bindingAdapterPosition = holder.getBindingAdapterPosition();
                        int adPosition = this.position;
                        if (bindingAdapterPosition == adPosition) {
                            AdListItem item = (AdListItem) CollectionsKt.getOrNull(adapter.visibleItems, adPosition);
                            if (item != null && item.isAd && !adapter.loadedAds.containsKey(adPosition) && adapter.pendingAdPositions.add(adPosition)) {
                                Ref.ObjectRef collector = new Ref.ObjectRef();
                                AdLoader.Builder builder = new AdLoader.Builder(adapter.activity, AdConfig.nativeAdUnitId);
                                builder.forNativeAd(new SlotAdLoadedHandler(collector, adapter, adPosition, attachedRecycler, (byte) 2));
                                builder.withAdListener(new SlotAdListener(adPosition, adapter, collector, (byte) 1));
                                builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
                                AdLoader built = builder.build();
                                Analytics.INSTANCE.logEvent("list_messenger");
                                AdRequest request = new AdRequest.Builder().build();
                                built.loadAd(request);
                            }
                        }
                    }
                    return unit;
                }
            case 3:
                return RecentAdapter.requestNativeAdTask((RecentAdapter) target, position, (Context) argument);
            case 4:
                return SavedAdapter.requestNativeAdTask((SavedAdapter) target, position, (Context) argument);
            default:
                {
                    CleanerListAdapter cleaner = (CleanerListAdapter) target;
                    Context context = (Context) argument;
                    // While ads are paused the seat for this position is released at once and no
                    // request is made.
                    if (cleaner.adsPaused) {
                        cleaner.releaseSeat(position);
                    } else {
                        try {
                            Ref.ObjectRef collector = new Ref.ObjectRef();
                            AdLoader.Builder builder = new AdLoader.Builder(context, AdConfig.nativeAdUnitId);
                            builder.forNativeAd(new SwitchedCallback((byte) 4, position, collector, cleaner));
                            builder.withAdListener(new SlotAdListener(position, cleaner, collector, (byte) 2));
                            builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
                            AdLoader built = builder.build();
                            Analytics.INSTANCE.logEvent("list_cleaner");
                            AdRequest request = new AdRequest.Builder().build();
                            built.loadAd(request);
                        } catch (Exception e) {
                            e.getMessage();
                            cleaner.releaseSeat(position);
                        }
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor for every kind; callers must pair kind with the target and argument
     * types its branch casts to.
     */
    public SwitchedTask(byte kind, int position, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.position = position;
        this.argument = argument;
    }
}
