package unnamed;

/** Stands for the ads SDK's delayed value. */
public class DelayedValue {
}
