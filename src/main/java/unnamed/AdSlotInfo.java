package unnamed;

/** Stands for the ads SDK's info on a preload slot: the ad unit it loads. */
public final class AdSlotInfo {
    public final String unitId;

    public AdSlotInfo(String unitId) {
        this.unitId = unitId;
    }
}
