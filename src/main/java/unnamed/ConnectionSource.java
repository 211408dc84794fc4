package unnamed;

/** Stands for the ads SDK's source of network connections. */
public interface ConnectionSource {
}
