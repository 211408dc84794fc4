package unnamed;

/** Stands for the ads SDK's state collector. */
public class StateCollector {
}
