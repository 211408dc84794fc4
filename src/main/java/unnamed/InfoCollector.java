package unnamed;

/** Stands for the ads SDK's info collector. */
public class InfoCollector {
}
