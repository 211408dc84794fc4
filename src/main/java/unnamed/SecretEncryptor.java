package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * Key transform of the secret-text codec, and the zero-width alphabet state that the legacy
 * decoder sets. With a key, the hidden text carries a check prefix and is XORed with a SHA-256
 * keystream of the key, so a wrong key is refused instead of giving noise.
 */
public final class SecretEncryptor {
    public static List alphabet;
    public static int base;
    public static int digitsPerChar;
    private static final String CHECK = "\u0000zw";

    /** Undoes encrypt; throws IllegalArgumentException when the key does not match. */
    public static String transform(String text, String key) {
        String plain = xor(text, key);
        if (!plain.startsWith(CHECK)) {
            throw new IllegalArgumentException("Wrong key");
        }
        return plain.substring(CHECK.length());
    }

    public static String encrypt(String text, String key) {
        return xor(CHECK + text, key);
    }

    /** Each char is XORed with 16 bits of SHA-256(key || block number), 16 chars per block. */
    private static String xor(String text, String key) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        char[] out = new char[text.length()];
        byte[] block = null;
        for (int i = 0; i < out.length; i++) {
            int j = i % 16;
            if (j == 0) {
                digest.update(key.getBytes(StandardCharsets.UTF_8));
                digest.update(Integer.toString(i / 16).getBytes(StandardCharsets.UTF_8));
                block = digest.digest();
            }
            out[i] = (char) (text.charAt(i) ^ (((block[2 * j] & 0xFF) << 8) | (block[2 * j + 1] & 0xFF)));
        }
        return new String(out);
    }
}
