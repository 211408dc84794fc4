package unnamed;

/** Stands for the ads SDK's IAdapterCreator client. */
public interface AdapterCreator extends AdapterCreatorBinder {
}
