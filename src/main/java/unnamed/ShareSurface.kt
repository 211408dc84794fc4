package unnamed

/** Where a share card comes from; value is the analytics "surface" and the link source. */
enum class ShareSurface(@JvmField val value: String) {
    RECOVERED("recovered"),
    SECRET("secret"),
    INVITE("invite"),
}
