package unnamed;

/** Loads mediation adapters and finds one by name in the last result. */
public final class AdapterLoader {
    public final LoaderState state = new LoaderState();

    public AdapterInfo findAdapter(String name, boolean requireReady) {
        AdapterResult result;
        synchronized (state) {
            result = state.lastResult;
        }
        if (result == null) return null;
        synchronized (result) {
            for (AdapterInfo adapter : result.adapters) {
                if (adapter.name.equals(name) && (adapter.ready || !requireReady)) return adapter;
            }
        }
        return null;
    }
}
