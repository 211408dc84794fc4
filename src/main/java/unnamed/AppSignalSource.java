package unnamed;

/** Stands for the ads SDK's app signal source. */
public class AppSignalSource {
}
