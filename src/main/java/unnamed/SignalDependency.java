package unnamed;

/** Stands for the ads SDK's signal dependency. */
public class SignalDependency {
}
