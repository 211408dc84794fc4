package unnamed

/** Deadline (epoch ms) of an open folder picker; 0 when no picker is open. */
object SafPickerSession {
    @JvmField
    var expiresAt: Long = 0L
}
