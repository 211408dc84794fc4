package unnamed;

public interface StateFactory {
    Object createState(CallbackRegistry registry);
}
