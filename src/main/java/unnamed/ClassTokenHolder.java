/*
 * Pairs a TokenOwner, passed to the TokenHolder base, with a target class.
 */
package unnamed;

public final class ClassTokenHolder extends TokenHolder {
    public final Class targetClass;

    public ClassTokenHolder(TokenOwner owner, Class targetClass) {
        super(owner);
        this.targetClass = targetClass;
    }
}
