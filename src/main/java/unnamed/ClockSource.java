package unnamed;

/** Stands for the ads SDK's clock source. */
public class ClockSource {
}
