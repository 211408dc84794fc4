/*
 * A value pair of a ClassIdBase kind and an integer arity, with equality, hashing and text form
 * built from both fields.
 */
package unnamed;

public final class KindWithArity {
    public final int arity;
    public final ClassIdBase kind;

    public KindWithArity(ClassIdBase kind, int arity) {
        this.kind = kind;
        this.arity = arity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KindWithArity) || !this.kind.equals(((KindWithArity) obj).kind) || this.arity != ((KindWithArity) obj).arity) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is kind hash times 31 plus arity; a kind hashing to 10 with arity 2 gives 312,
        // consistent with equals using the same two fields.
        return Integer.hashCode(this.arity) + (this.kind.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Builds "KindWithArity(kind=<kind>, arity=" and passes the arity and a closing ')' to
        // PathUtils.appendClosing to finish the string.
        return PathUtils.appendClosing(new StringBuilder("KindWithArity(kind=").append(this.kind).append(", arity="), this.arity, ')');
    }
}
