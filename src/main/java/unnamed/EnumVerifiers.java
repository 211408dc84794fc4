/** Stands for a generated closed-enum verifier; the enum's numbers are not known here, so every number is kept. */
package unnamed;

import com.google.protobuf.Internal;

public final class EnumVerifiers implements Internal.EnumVerifier {
    public static final EnumVerifiers FIRST_VERIFIER = new EnumVerifiers();
    public static final EnumVerifiers SECOND_VERIFIER = new EnumVerifiers();

    @Override
    public boolean isInRange(int number) {
        return true;
    }
}
