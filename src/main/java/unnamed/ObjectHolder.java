/*
 * Concrete holder that passes its single object straight to HolderBase.
 */
package unnamed;

public final class ObjectHolder extends HolderBase {
    public ObjectHolder(Object obj) {
        super(obj);
    }
}
