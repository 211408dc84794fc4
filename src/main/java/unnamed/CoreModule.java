package unnamed;

/** Stands for the ads SDK's dagger module that supplies the core services. */
public interface CoreModule {
    CoreServices core();
}
