package unnamed;

/** Stands for the ads SDK's signal config. */
public class SignalConfig {
}
