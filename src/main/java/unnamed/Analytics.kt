package unnamed

import com.google.android.gms.ads.nativead.NativeAd
import java.util.Collections
import java.util.WeakHashMap

/**
 * Native ad session counts per placement (requests, fills, impressions, failures, discards and
 * ads discarded before an impression). MyApplication sends a snapshot when the app goes to the
 * background; taking it starts new counts.
 */
object Analytics {
    @JvmField val lock = Any()
    @JvmField val tracker = Tracker()
    @JvmField val instance: Analytics = this
    private val impressed: MutableSet<NativeAd> = Collections.newSetFromMap(WeakHashMap())

    /** A native ad request for the placement. */
    fun logEvent(placement: String) = count(placement) { requests++ }

    fun fill(placement: String) = count(placement) { fills++ }

    fun failure(placement: String) = count(placement) { failures++ }

    fun impression(placement: String, ad: NativeAd) {
        synchronized(lock) { impressed.add(ad) }
        count(placement) { impressions++ }
    }

    /** An ad let go before or after its impression; reason says why (expired, replaced, ...). */
    fun logEvent(placement: String?, ad: NativeAd, reason: String) = track(placement, ad, reason)

    fun track(placement: String?, ad: NativeAd, reason: String) {
        val seen = synchronized(lock) { impressed.remove(ad) }
        count(placement ?: "unknown") {
            discards++
            if (!seen) lostBeforeImpression++
        }
    }

    private fun count(placement: String, change: Snapshot.() -> Unit) {
        synchronized(lock) { tracker.stats.getOrPut(placement) { Snapshot(placement) }.change() }
    }

    class Tracker {
        internal val stats = LinkedHashMap<String, Snapshot>()

        /** The counts so far; call under [lock]. */
        fun snapshot(): List<Snapshot> = stats.values.toList().also { stats.clear() }
    }

    data class Snapshot(
        val placement: String,
        var requests: Long = 0,
        var fills: Long = 0,
        var impressions: Long = 0,
        var failures: Long = 0,
        var discards: Long = 0,
        var lostBeforeImpression: Long = 0,
    )
}
