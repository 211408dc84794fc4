package unnamed;

/** Layout step of the cleaner list: the ad slot with this number. */
public final class AdEntry {
    public final int slot;

    public AdEntry(int slot) {
        this.slot = slot;
    }
}
