package unnamed;

/** Stands for javax.inject.Provider: gives an instance on each get. */
public interface InstanceProvider {
    Object get();
}
