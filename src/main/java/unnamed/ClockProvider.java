package unnamed;

/** Stands for the ads SDK's dagger-style provider of the clock. */
public interface ClockProvider {
    ClockSource zzb();
}
