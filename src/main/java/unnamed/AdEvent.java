package unnamed;

/** An event of a shown ad. */
public final class AdEvent {
    public final String type;

    public AdEvent(String type) {
        this.type = type;
    }
}
