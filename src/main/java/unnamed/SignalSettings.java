package unnamed;

/** Stands for the ads SDK's signal settings. */
public class SignalSettings {
}
