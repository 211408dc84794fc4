package unnamed;

/** Stands for the ads SDK's signal wrapping one dependency. */
public final class SignalWrapper {
    public final Object dependency;
    public final byte kind;

    public SignalWrapper(Object dependency, byte kind) {
        this.dependency = dependency;
        this.kind = kind;
    }
}
