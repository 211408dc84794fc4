package unnamed;

/** Stands for the ads SDK's dagger-style factory: creates one object on request. */
public interface ObjectFactory {
    Object create();
}
