package unnamed;

/** Loads a component for a request and keeps it. */
public interface ComponentLoader {
    ListenableFutureRef load(LoadRequest request, LoaderFactory factory);

    Object getComponent();
}
