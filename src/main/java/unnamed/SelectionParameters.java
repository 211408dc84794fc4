package unnamed;

/** Track selection parameters; exceedCapabilities lets tracks past the renderer's limits through. */
public final class SelectionParameters {
    public final boolean exceedCapabilities;

    public SelectionParameters(boolean exceedCapabilities) {
        this.exceedCapabilities = exceedCapabilities;
    }
}
