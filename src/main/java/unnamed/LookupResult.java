package unnamed;

/**
 * Outcome of a lookup. The declaration order fixes each constant's ordinal.
 */
public enum LookupResult {
    STORE,
    MISSING,
    UNREADABLE,
    NO_STORE;

    private static final EnumValues $ENTRIES = new EnumValueList(values());
}
