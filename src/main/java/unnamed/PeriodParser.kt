package unnamed

/** ISO-8601 periods such as "P1W" or "P1Y2M": groups 1-4 are years, months, weeks and days. */
object PeriodParser {
    val PERIOD_REGEX = Regex("^P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?$")

    /** A group's number; an absent group counts 0. */
    fun toInt(group: String): Int = group.toIntOrNull() ?: 0
}
