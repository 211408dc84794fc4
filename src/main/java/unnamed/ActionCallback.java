package unnamed;

/** Old name of Function1. */
public interface ActionCallback<P, R> extends MediaHandler<P, R> {
}
