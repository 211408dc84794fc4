package unnamed;

/** Holds a module a provider reads from. */
public final class ModuleHolder {
    public final Object module;

    public ModuleHolder(Object module) {
        this.module = module;
    }
}
