package unnamed;

/** A mediation adapter by name, and whether it is ready to serve. */
public final class AdapterInfo {
    public final String name;
    public final boolean ready;

    public AdapterInfo(String name, boolean ready) {
        this.name = name;
        this.ready = ready;
    }
}
