package unnamed;

/** Stands for a dagger component that gives a loader. */
public interface LoaderComponent {
    Loader getLoader();
}
