/** Stands for a generated closed-enum verifier; the enum's numbers are not known here, so every number is kept. */
package unnamed;

import com.google.protobuf.Internal;

public final class ProtoFieldInfo implements Internal.EnumVerifier {
    public static final ProtoFieldInfo NESTED_FIELD = new ProtoFieldInfo();

    @Override
    public boolean isInRange(int number) {
        return true;
    }
}
