package unnamed;

/** Delayed retry of an ad request for a slot, posted on the holder's view. */
public final class RetryLoadTask implements Runnable {
    public final int slot;
    public final NativeAdViewHolder holder;
    public final CleanerListAdapter adapter;

    public RetryLoadTask(byte kind, int slot, NativeAdViewHolder holder, CleanerListAdapter adapter) {
        this.slot = slot;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.pendingLoads.remove(holder);
        // 500 ms have passed, so a scrolling list no longer holds the request back.
        adapter.tryRequestAd(slot, holder, 500L);
    }
}
