/*
 * Mutable holder of a name, a value and a list, with value equality over all three fields.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class FieldTriple {
    public String name;
    public String value;
    public List items;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldTriple)) {
            return false;
        }
        FieldTriple other = (FieldTriple) obj;
        // Each field is compared null-safely, so two instances with nulls in the same fields are
        // equal; hashCode uses the same three fields to stay consistent with this.
        return Objects.equals(this.name, other.name) && Objects.equals(this.value, other.value) && Objects.equals(this.items, other.items);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.name, this.value, this.items});
    }
}
