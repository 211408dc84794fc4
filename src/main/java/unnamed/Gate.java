package unnamed;

/** Stands for media3's TrackSelectorResult: which renderers are on, and each slot's formats. */
public final class Gate {
    public final boolean[] enabled;
    /** FormatSource[] or AltFormatSource[], one per slot. */
    public final Object slotSources;

    public Gate(boolean[] enabled, Object slotSources) {
        this.enabled = enabled;
        this.slotSources = slotSources;
    }

    public boolean isSlotEnabled(int slot) {
        return enabled[slot];
    }

    public boolean isAltSlotEnabled(int slot) {
        return enabled[slot];
    }
}
