package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/** Process-wide start-up flags: started turns true once the application has started. */
object StartupFlags {
    @JvmField val started = AtomicBoolean(false)
}
