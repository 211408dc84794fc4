package unnamed;

/** Stands for the ads SDK's native-ad image asset. */
public class AdImage {
}
