/*
 * An immutable value holding an attempt count, an initial backoff in milliseconds, a backoff
 * multiplier and a flag for buffering after the last attempt. equals, hashCode and toString are
 * all based on these four values.
 */
package unnamed;

public final class PingStrategy {
    public final int maxAttempts;
    public final int initialBackoffMs;
    public final double backoffMultiplier;
    public final boolean bufferAfterMaxAttempts;

    public PingStrategy(final int maxAttempts, final int initialBackoffMs, final double backoffMultiplier, final boolean bufferAfterMaxAttempts) {
        this.maxAttempts = maxAttempts;
        this.initialBackoffMs = initialBackoffMs;
        this.backoffMultiplier = backoffMultiplier;
        this.bufferAfterMaxAttempts = bufferAfterMaxAttempts;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PingStrategy) {
            final PingStrategy pingStrategy = (PingStrategy)o;
            if (this.maxAttempts == pingStrategy.maxAttempts && this.initialBackoffMs == pingStrategy.initialBackoffMs) {
                final double otherMultiplier = pingStrategy.backoffMultiplier;
                // Compares the multiplier by bit pattern, as Double.equals does, so NaN equals NaN
                // while 0.0 and -0.0 differ.
                if (Double.doubleToLongBits(this.backoffMultiplier) == Double.doubleToLongBits(otherMultiplier)) {
                    return this.bufferAfterMaxAttempts == pingStrategy.bufferAfterMaxAttempts;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final long doubleToLongBits = Double.doubleToLongBits(this.backoffMultiplier);
        // Folds the fields in declaration order with the multiplier 1000003, using 1231 for true
        // and 1237 for false as Boolean.hashCode does. For a multiplier of 2.0, the bits
        // 0x4000000000000000 fold to 0x40000000.
        return (((this.maxAttempts ^ 1000003) * 1000003 ^ this.initialBackoffMs) * 1000003 ^ (int)(doubleToLongBits ^ doubleToLongBits >>> 32)) * 1000003 ^ (true != this.bufferAfterMaxAttempts ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        final int attempts = this.maxAttempts;
        final int backoffMs = this.initialBackoffMs;
        final double multiplier = this.backoffMultiplier;
        final boolean buffer = this.bufferAfterMaxAttempts;
        final int length = String.valueOf(attempts).length();
        final int length2 = String.valueOf(backoffMs).length();
        final int length3 = String.valueOf(multiplier).length();
        final int length4 = String.valueOf(buffer).length();
        // Presizes the builder. The label lengths are 44 (25 + 19), 20, 25 and 1, and each length
        // term is the printed length of one value.
        final StringBuilder sb = new StringBuilder(length + 44 + length2 + 20 + length3 + 25 + length4 + 1);
        StringBuilderUtils.appendPairs(sb, "PingStrategy{maxAttempts=", attempts, ", initialBackoffMs=", backoffMs);
        sb.append(", backoffMultiplier=");
        sb.append(multiplier);
        sb.append(", bufferAfterMaxAttempts=");
        sb.append(buffer);
        sb.append("}");
        return sb.toString();
    }
}
