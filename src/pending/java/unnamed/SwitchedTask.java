package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.zendabex.clone.statussave.adapter.RecentAdapter;
import com.zendabex.clone.statussave.adapter.SavedAdapter;

import java.io.IOException;

/**
 * Runs one of several deferred jobs chosen by kind. Target, argument and position mean something
 * different for each kind, so each branch casts them to the types it expects. A mismatched pair
 * fails with ClassCastException when invoked.
 */
public final class SwitchedTask implements Invokable {
    public final byte kind;
    public final Object target;
    public final int position;
    public final Object argument;

    /**
     * Constructor for ad slot tasks. Target and argument are still stored as Object, and invoke
     * casts them according to kind.
     */
    public SwitchedTask(byte kind, int position, NativeAdViewHolder target, androidx.recyclerview.widget.c argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        RecyclerView recyclerView = null;
        UnitValue unit = UnitValue.INSTANCE;
        int position = this.position;
        Object argument = this.argument;
        Object target = this.target;
        // Kinds 0 to 4 are handled by name. Any other value falls through to the cleaner list
        // branch.
        switch (kind) {
            case 0:
                {
                    ProtocolConnection connection = (ProtocolConnection) target;
                    StreamErrorCode errorCode = (StreamErrorCode) argument;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // For kind 0, position is the stream id. If writing the reset fails, the
                        // whole connection is closed with PROTOCOL_ERROR for both codes, with the
                        // IOException as the cause.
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
                    // The holder counts as attached only when its item view's direct parent is a
                    // RecyclerView.
                    RecyclerView attachedRecycler = parent instanceof RecyclerView ? (RecyclerView) parent : recyclerView;
                    // The load runs only while the holder is on screen and bound to this same
                    // adapter. It must also still sit at the position captured when the task was
                    // made. A recycled or moved holder drops the request without a callback.
                    if (!adapter.adsDisabled && attachedRecycler != null && holder.itemView.isAttachedToWindow() && holder.getBindingAdapter() == adapter) {
                        int bindingAdapterPosition = holder.getBindingAdapterPosition();
                        int adPosition = this.position;
                        if (bindingAdapterPosition == adPosition) {
                            MediaListItem item = (MediaListItem) CollectionExtensionsKt.getOrNull(adPosition, adapter.items);
                            // loadingPositions.add comes last, so a slot is claimed only after
                            // every other check passes. A false return means that slot already has
                            // a load in flight, which prevents a duplicate request.
                            if (item != null && item.isAdSlot && !adapter.loadedAds.containsKey(adPosition) && adapter.loadingPositions.add(adPosition)) {
                                FlowCollector3 collector = new FlowCollector3();
                                NativeLoaderBuilder builder = new NativeLoaderBuilder(adapter.context, ZoomLevels.nativeAdUnit);
                                // The byte tags tell the handlers which adapter type to report
                                // back to. Branch 2 and the default branch use their own tags for
                                // their adapters.
                                builder.setLoadedHandler(new SlotAdLoadedHandler(collector, adapter, adPosition, attachedRecycler, (byte) 0));
                                builder.setAdListener(new SlotAdListener(adPosition, adapter, collector, (byte) 0));
                                try {
                                    if (false) {
                                        throw (RemoteException) null;
                                    }
                                    builder.service.setNativeOptions(new NativeOptionsParcel(4, false, -1, false, 1, null, false, 0, 0, false, 1 - 1));
                                } catch (RemoteException e) {
                                    int logLevel = AdLog.logLevel;
                                }
                                NativeLoader built = builder.build();
                                Analytics.INSTANCE.logEvent("list_main_items");
                                RequestSpecBuilder requestBuilder = new RequestSpecBuilder();
                                requestBuilder.add("B3EEABB8EE11C2BE770B684D95219ECB");
                                RequestSpec request = new RequestSpec(requestBuilder);
                                Context context = built.context;
                                Flags.ensureInitialized(context);
                                // The load moves to the background executor only when both the
                                // default flag and the stored flag are true. The early return
                                // skips the direct load below, so the ad is requested exactly
                                // once.
                                if ((Boolean) FlagDefaults.backgroundLoad.get()) {
                                    FlagKey key = Flags.BACKGROUND_LOAD;
                                    if ((Boolean) FlagStore.INSTANCE.values.get(key)) {
                                        AdExecutors.background.execute(new SwitchedRunnable(built, request, (byte) 11));
                                        return unit;
                                    }
                                }
                                try {
                                    if (false) {
                                        throw (RemoteException) null;
                                    }
                                    // When background loading is off, the ad is requested directly
                                    // on the calling thread.
                                    built.service.loadAd(RequestParcels.create(context, request));
                                } catch (RemoteException e) {
                                    int logLevel = AdLog.logLevel;
                                }
                            }
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    // Kind 2 follows the same flow as kind 1, but for NativeAdListAdapter. It logs
                    // its own analytics event and uses handler tags 2 and 1.
                    RecyclerView.ViewHolder holder = (NativeAdViewHolder) target;
                    NativeAdListAdapter adapter = (NativeAdListAdapter) argument;
                    ViewParent parent = holder.itemView.getParent();
                    RecyclerView attachedRecycler = parent instanceof RecyclerView ? (RecyclerView) parent : recyclerView;
                    if (!adapter.adsDisabled && attachedRecycler != null && holder.itemView.isAttachedToWindow() && holder.getBindingAdapter() == adapter) {
                        int bindingAdapterPosition = holder.getBindingAdapterPosition();
                        int adPosition = this.position;
                        if (bindingAdapterPosition == adPosition) {
                            AdListItem item = (AdListItem) CollectionExtensionsKt.getOrNull(adPosition, adapter.items);
                            if (item != null && item.isAdSlot && !adapter.loadedAds.containsKey(adPosition) && adapter.loadingPositions.add(adPosition)) {
                                FlowCollector3 collector = new FlowCollector3();
                                NativeLoaderBuilder builder = new NativeLoaderBuilder(adapter.context, ZoomLevels.nativeAdUnit);
                                builder.setLoadedHandler(new SlotAdLoadedHandler(collector, adapter, adPosition, attachedRecycler, (byte) 2));
                                builder.setAdListener(new SlotAdListener(adPosition, adapter, collector, (byte) 1));
                                try {
                                    if (false) {
                                        throw (RemoteException) null;
                                    }
                                    builder.service.setNativeOptions(new NativeOptionsParcel(4, false, -1, false, 1, null, false, 0, 0, false, 1 - 1));
                                } catch (RemoteException e) {
                                    int logLevel = AdLog.logLevel;
                                }
                                NativeLoader built = builder.build();
                                Analytics.INSTANCE.logEvent("list_messenger");
                                RequestSpecBuilder requestBuilder = new RequestSpecBuilder();
                                requestBuilder.add("B3EEABB8EE11C2BE770B684D95219ECB");
                                RequestSpec request = new RequestSpec(requestBuilder);
                                Context context = built.context;
                                Flags.ensureInitialized(context);
                                if ((Boolean) FlagDefaults.backgroundLoad.get()) {
                                    FlagKey key = Flags.BACKGROUND_LOAD;
                                    if ((Boolean) FlagStore.INSTANCE.values.get(key)) {
                                        AdExecutors.background.execute(new SwitchedRunnable(built, request, (byte) 11));
                                        return unit;
                                    }
                                }
                                try {
                                    if (false) {
                                        throw (RemoteException) null;
                                    }
                                    built.service.loadAd(RequestParcels.create(context, request));
                                } catch (RemoteException e) {
                                    int logLevel = AdLog.logLevel;
                                }
                            }
                        }
                    }
                    return unit;
                }
            case 3:
                // Kinds 3 and 4 hand the work to the adapters' own request methods, with the
                // argument passed as a Context.
                return RecentAdapter.requestNativeAdTask((RecentAdapter) target, position, (Context) argument);
            case 4:
                return SavedAdapter.requestNativeAdTask((SavedAdapter) target, position, (Context) argument);
            default:
                {
                    // The cleaner branch does no attachment, binding or duplicate-load check
                    // before requesting. It only checks whether ads are disabled.
                    CleanerListAdapter cleaner = (CleanerListAdapter) target;
                    Context context = (Context) argument;
                    if (cleaner.adsDisabled) {
                        // With ads disabled, the slot is released at once so the position does not
                        // stay reserved.
                        cleaner.releaseSeat(position);
                    } else {
                        try {
                            FlowCollector3 collector = new FlowCollector3();
                            NativeLoaderBuilder builder = new NativeLoaderBuilder(context, ZoomLevels.nativeAdUnit);
                            // The cleaner list uses SwitchedCallback with tag 4 instead of
                            // SlotAdLoadedHandler, and no RecyclerView is passed.
                            builder.setLoadedHandler(new SwitchedCallback((byte) 4, position, collector, cleaner));
                            builder.setAdListener(new SlotAdListener(position, cleaner, collector, (byte) 2));
                            try {
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                builder.service.setNativeOptions(new NativeOptionsParcel(4, false, -1, false, 1, null, false, 0, 0, false, 1 - 1));
                            } catch (RemoteException e) {
                                int logLevel = AdLog.logLevel;
                            }
                            NativeLoader built = builder.build();
                            Analytics.INSTANCE.logEvent("list_cleaner");
                            RequestSpecBuilder requestBuilder = new RequestSpecBuilder();
                            requestBuilder.add("B3EEABB8EE11C2BE770B684D95219ECB");
                            RequestSpec request = new RequestSpec(requestBuilder);
                            Context appContext = built.context;
                            Flags.ensureInitialized(appContext);
                            if ((Boolean) FlagDefaults.backgroundLoad.get()) {
                                FlagKey key = Flags.BACKGROUND_LOAD;
                                if ((Boolean) FlagStore.INSTANCE.values.get(key)) {
                                    AdExecutors.background.execute(new SwitchedRunnable(built, request, (byte) 11));
                                    return unit;
                                }
                            }
                            try {
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                built.service.loadAd(RequestParcels.create(appContext, request));
                            } catch (RemoteException e) {
                                int logLevel = AdLog.logLevel;
                            }
                        } catch (Exception e) {
                            e.getMessage();
                            // Any exception while building or starting the request releases the
                            // slot, so a failed load does not keep the position held.
                            cleaner.releaseSeat(position);
                        }
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor. It stores target and argument as given, and invoke casts them according
     * to kind.
     */
    public SwitchedTask(byte kind, int position, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.position = position;
        this.argument = argument;
    }
}
