/*
 * A non-null string wrapper whose equality, hash and string form are exactly those of the wrapped
 * value.
 */
package unnamed;

import java.util.Objects;

public final class TextValue {
    public final String value;

    public TextValue(String value) {
        // Null is rejected at construction, so equals and hashCode never see a null value.
        this.value = Objects.requireNonNull(value);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof TextValue && this.value.equals(((TextValue) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
