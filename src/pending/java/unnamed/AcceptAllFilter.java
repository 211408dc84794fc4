package unnamed;

public final class AcceptAllFilter extends MessageFilter {
    public static final AcceptAllFilter INSTANCE = new AcceptAllFilter();
    public static final DispatcherRef dispatcher = DispatcherRefs.DEFAULT;

    @Override
    public final boolean accept(FlowCollectorRef collector) {
        dispatcher.getClass();
        return true;
    }
}
