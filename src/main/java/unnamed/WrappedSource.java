package unnamed;

/** Stands for the ads SDK's dagger-style provider of a value kept in a holder. */
public class WrappedSource implements DependencySource {
    public final ValueHolder holder;

    public WrappedSource(ValueHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object zzb() {
        return holder.value;
    }
}
