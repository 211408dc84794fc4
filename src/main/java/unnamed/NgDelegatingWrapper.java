/*
 * Adds nothing to ForwardingBase; it only passes its DelegateTarget to the superclass.
 */
package unnamed;

public final class NgDelegatingWrapper extends ForwardingBase {

    public NgDelegatingWrapper(DelegateTarget folderImpl) {
        super(folderImpl);
    }
}
