package unnamed;

/** Stands for the ads SDK's dependency factory (dagger-style): builds one value on request. */
public interface ValueFactory {
    Object zzb();
}
