package unnamed;

/** Makes the component builder for load parameters. */
public interface LoaderFactory {
    LoaderBuilder newBuilder(LoadParams params);
}
