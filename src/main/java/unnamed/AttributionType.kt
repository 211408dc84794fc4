package unnamed

enum class AttributionType {
    DIRECT,
    INDIRECT,
    UNATTRIBUTED,
    DISABLED;

    companion object {
        /**
         * Converts a string to an [AttributionType].
         * If the string is null or does not match any known type, returns [UNATTRIBUTED].
         * @param attributionType The string representation of the attribution type.
         * @return The corresponding [AttributionType].
         */
        fun fromString(attributionType: String?): AttributionType {
            // The match ignores case, so "direct" gives DIRECT; enum names differ, so at most one
            // entry matches.
            return entries.findLast {
                it.name.equals(attributionType, ignoreCase = true)
            } ?: UNATTRIBUTED
        }
    }
}
