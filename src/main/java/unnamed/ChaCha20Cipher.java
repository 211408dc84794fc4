/*
 * An abstract block stream cipher base. Subclasses supply the round and permute steps and the
 * nonce and counter lengths, and crypt XORs the input with 64-byte keystream blocks in order. A
 * byte type picks the key-state builder at construction, checking for a 32-byte key. A second
 * constructor instead keeps a string as type 2, which toString prints. A checked key exception
 * leaves the constructor unchecked through rethrow.
 */
package unnamed;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public abstract class ChaCha20Cipher {
    public final byte type;
    public final Serializable keyState; // key state array, or a plain string when type is 2
    /**
     * When true, the first block uses counter 1 instead of 0.
     */
    public final boolean startAtOne;

    public ChaCha20Cipher(byte[] key, int startAtOne, byte header) {
        try {
            this.type = header;
            // Type 1 builds the fast key state, and every other tag, including 0, builds the
            // standard one. Both reject keys that are not exactly 32 bytes, and any nonzero int
            // sets startAtOne.
            switch (header) {
                case 1:
                    if (key.length != 32) {
                        throw new InvalidKeyException("The key length in bytes must be 32.");
                    }
                    keyState = FastKeyState.fromKey(key);
                    this.startAtOne = startAtOne != 0;
                    return;
                default:
                    if (key.length != 32) {
                        throw new InvalidKeyException("The key length in bytes must be 32.");
                    }
                    keyState = StandardKeyState.fromKey(key);
                    this.startAtOne = startAtOne != 0;
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The string is stored unprocessed as the key state, and asKeyString and toString return it.
     */
    public ChaCha20Cipher(String key, boolean startAtOne) {
        type = 2;
        keyState = key;
        this.startAtOne = startAtOne;
    }

    public abstract int[] rounds(int[] keyState, int blockCounter);

    public abstract int nonceLength();

    public abstract int[] permute(int[] keyState, int blockCounter);

    public abstract int blockCounterLength();

    public void crypt(byte[] nonce, ByteBuffer output, ByteBuffer input) throws GeneralSecurityException {
        // A nonce of the wrong length is rejected before any data is touched.
        if (nonce.length != nonceLength()) {
            throw new GeneralSecurityException("The nonce length (in bytes) must be " + nonceLength());
        }

        int remainingData = input.remaining();
        // Example: 150 input bytes give 2 full blocks and a last block of 150 % 64 = 22 bytes. The
        // loop runs numBlocks + 1 times, so an exact multiple such as 128 ends with a zero-length
        // XOR.
        int numBlocks = remainingData / 64;

        for (int i = 0; i < numBlocks + 1; i++) {
            // Block i uses counter i, or i + 1 when startAtOne is set, giving counters 1, 2, 3 for
            // three blocks.
            int blockCount = i + (startAtOne ? 1 : 0);
            if (i == numBlocks) {
                ByteBuffer keystreamBlock = keystreamBlock(blockCount, nonce);
                ByteBufferXor.xorInto(output, input, keystreamBlock, remainingData % 64);
            } else {
                ByteBuffer keystreamBlock = keystreamBlock(blockCount, nonce);
                ByteBufferXor.xorInto(output, input, keystreamBlock, 64);
            }
        }
    }

    /**
     * Runs the subclass rounds on a state built from the nonce and the counter. It then adds a
     * permuted copy of that result word by word and stores the 16 words little-endian as one
     * 64-byte block.
     */
    public ByteBuffer keystreamBlock(int counter, byte[] nonce) {
        final int[] ks = rounds(StandardKeyState.fromKey(nonce), counter);
        final int[] initialKs = ks.clone();

        StandardKeyState.permuteInPlace(initialKs);

        for (int i = 0; i < ks.length; i++) {
            // The addition wraps modulo 2^32, as Java int overflow does.
            ks[i] += initialKs[i];
        }

        ByteBuffer keyStream = ByteBuffer.allocate(64)
                .order(ByteOrder.LITTLE_ENDIAN);

        // Writing through the int view fills all 64 bytes but leaves the byte buffer's position at
        // 0, so the block is ready to read.
        keyStream.asIntBuffer().put(ks, 0, 16);

        return keyStream;
    }

    /**
     * Follows the same steps as keystreamBlock, but builds the state with FastKeyState and uses
     * the subclass permute step.
     */
    public ByteBuffer keystreamBlockFast(int counter, byte[] nonce) {
        final int[] ks = permute(FastKeyState.fromKey(nonce), counter);
        final int[] initialKs = ks.clone();

        FastKeyState.permuteInPlace(initialKs);

        for (int i = 0; i < 16; i++) {
            ks[i] += initialKs[i];
        }

        ByteBuffer keyStream = ByteBuffer.allocate(64)
                .order(ByteOrder.LITTLE_ENDIAN);

        keyStream.asIntBuffer().put(ks, 0, 16);

        return keyStream;
    }

    /**
     * Returns 0 for the same object, the difference of the two registered orders when both exist
     * and differ (for example 5 and 2 give 3), and null otherwise, including when two distinct
     * objects share an order.
     */
    public Integer compareOrder(ChaCha20Cipher other) {
        OrderMap orderMap = OrderRegistry.orders;
        if (this == other) {
            return 0;
        } else {
            Integer thisOrder = (Integer) orderMap.get(this);
            Integer otherOrder = (Integer) orderMap.get(other);
            return thisOrder != null && otherOrder != null && !thisOrder.equals(otherOrder) ? thisOrder - otherOrder : null;
        }
    }

    public ChaCha20Cipher unwrap() {
        return this;
    }

    public String asKeyString() {
        // Meaningful only for the string-keyed form built by the second constructor.
        return (String) keyState;
    }

    @Override
    public String toString() {
        switch (type) {
            case 2:
                return asKeyString();
            default:
                return super.toString();
        }
    }

    // Lets the checked key exception pass through a constructor that does not declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
