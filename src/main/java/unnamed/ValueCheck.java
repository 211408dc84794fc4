/** Stands for a generated closed-enum verifier; the enum's numbers are not known here, so every number is kept. */
package unnamed;

import com.google.protobuf.Internal;

public final class ValueCheck implements Internal.EnumVerifier {
    public static final ValueCheck defaultCheck = new ValueCheck();

    @Override
    public boolean isInRange(int number) {
        return true;
    }
}
