package unnamed;

/** Stands for the ads SDK's ad signal source. */
public class AdSignalSource {
}
