package unnamed;

/** The parameters a component is loaded with. */
public final class LoadParams {
    public final Object value;

    public LoadParams(Object value) {
        this.value = value;
    }
}
