package unnamed;

/** What the incognito hooks managed to cover in the current page. */
public enum Coverage {
    NONE,
    RECEIPTS,
    PRESENCE,
    FULL;

    public boolean isComplete() {
        return this == FULL;
    }

    public static Coverage of(boolean receipts, boolean presence) {
        return receipts ? (presence ? FULL : RECEIPTS) : (presence ? PRESENCE : NONE);
    }
}
