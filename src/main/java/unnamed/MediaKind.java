package unnamed;

/** What a saved download is; the order decides its folder and its label. */
public enum MediaKind {
    IMAGE,
    VIDEO,
    AUDIO,
    DOCUMENT,
    UNKNOWN
}
