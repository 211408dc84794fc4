package unnamed;

/** Origin details of a logged event: the associated product id, which may be null. */
public final class OriginInfo implements OriginEvent {
    public final Integer associatedProductId;

    public OriginInfo(Integer associatedProductId) {
        this.associatedProductId = associatedProductId;
    }
}
