package unnamed;

/** Stands for the ads SDK's dagger-style provider whose value is handed on as is. */
public interface DirectSource {
    Object zzb();
}
