package unnamed;

/** Stands for a dagger component builder. */
public interface LoaderBuilder {
    LoaderComponent build();
}
