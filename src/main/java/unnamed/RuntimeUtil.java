package unnamed;

/** Stands for the ads SDK's runtime utilities. */
public class RuntimeUtil {
}
