package unnamed;

/** Stands for the ads SDK's dagger-style provider of one dependency. */
public interface DependencySource {
    Object zzb();
}
