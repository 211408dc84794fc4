package unnamed;

// Measured text state of a label: the scale it was measured at and whether it must be measured again.
public final class TextMeasure {
    public float scale = 1f;
    public boolean dirty;

    public final void markDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public final void markChanged(boolean dirty) {
        markDirty(dirty);
    }
}
