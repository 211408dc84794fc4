/*
 * Four lookup outcome constants, with $ENTRIES listing them in declaration order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LookupResult {
    STORE,
    MISSING,
    UNREADABLE,
    NO_STORE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
