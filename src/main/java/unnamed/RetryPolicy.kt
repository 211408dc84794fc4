/*
 * Retries a suspending block with jittered exponential backoff until it succeeds, reports a
 * permanent failure, runs out of attempts or time, or the token is cancelled, and returns true
 * only on success. The timeout budget counts only backoff sleeps, not time spent inside block.
 */
package unnamed

import kotlinx.coroutines.withTimeoutOrNull

class RetryPolicy(
    private val config: RetryConfig = RetryConfig(),
    private val jitterSource: () -> Double = { RandomSource.defaultRandom().nextDouble() },
) {
    suspend fun runWithRetry(
        token: CancellationToken,
        block: suspend () -> AttemptResult,
    ): Boolean {
        var attempt = 0
        var totalElapsed = 0L
        var delayMs = config.initialDelayMs

        while (true) {
            attempt += 1
            when (block()) {
                AttemptResult.SUCCESS -> return true
                AttemptResult.PERMANENT -> return false
                else -> {
                    if (attempt >= config.maxAttempts) return false
                    if (token.isCancelled()) return false

                    val remainingTimeout = config.timeoutMs - totalElapsed
                    if (remainingTimeout <= 0L) return false

                    val base = delayMs.toDouble()
                    // Scales the delay by a factor in [1 - jitter, 1 + jitter] when jitterSource
                    // yields values in [0, 1). For example, with a 1000 ms delay and jitter 0.2, a
                    // draw of 0 gives 800 ms.
                    val jitter = (1.0 - config.jitter) + (jitterSource() * (2.0 * config.jitter))
                    val jittered = (base * jitter).toLong().coerceAtLeast(0L)
                    // Clamped so the last sleep never runs past the timeout budget.
                    val sleepMs = jittered.coerceAtMost(remainingTimeout)

                    totalElapsed += sleepMs
                    delayMs = (delayMs * config.multiplier).toLong().coerceAtMost(config.maxDelayMs)

                    // A null result means the full delay elapsed; anything else stops the retries
                    if (withTimeoutOrNull(sleepMs) { token.awaitCancellation() } != null) return false
                }
            }
        }
    }
}
