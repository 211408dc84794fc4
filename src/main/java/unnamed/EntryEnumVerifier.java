/** Stands for a generated closed-enum verifier; the enum's numbers are not known here, so every number is kept. */
package unnamed;

import com.google.protobuf.Internal;

public final class EntryEnumVerifier implements Internal.EnumVerifier {
    public static final EntryEnumVerifier INSTANCE = new EntryEnumVerifier();

    @Override
    public boolean isInRange(int number) {
        return true;
    }
}
