package unnamed;

/** Stands for the ads SDK's ad load stages that are timed. */
public enum LoadStage {
    SERVER_TRANSACTION,
    PRELOADED_LOADER,
    RENDERER
}
