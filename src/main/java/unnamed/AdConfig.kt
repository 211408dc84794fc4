package unnamed

/** Ad unit ids: the ads SDK's published sample units (the app's own ids are not in the tree). */
object AdConfig {
    const val openAdUnitId = "ca-app-pub-3940256099942544/9257395921"
    const val interstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712"
    const val nativeAdUnitId = "ca-app-pub-3940256099942544/2247696110"
    const val ADMOB_BANNER_ID = "ca-app-pub-3940256099942544/9214589741"

    /** Read by the ads SDK's ready notifier: ads are rendered once ready. */
    @JvmField
    val enabled = true
}
