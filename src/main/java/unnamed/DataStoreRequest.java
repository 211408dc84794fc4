package unnamed;

/** Stands for the ads SDK's data-store request that a Transformer maps to a result. */
public final class DataStoreRequest {
}
