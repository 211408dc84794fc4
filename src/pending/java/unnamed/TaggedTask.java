/*
 * Runnable bound to one DocumentItemBinding. Kind 0 dispatches a StatusCode built with 3 to the
 * binding. Any other kind casts the binding's owner to ServiceContext and releases the handle held
 * by its component holder.
 */
package unnamed;

public final class TaggedTask implements Runnable {
    public final DocumentItemBinding binding;
    public final byte kind;

    public TaggedTask(DocumentItemBinding documentItemBinding, byte kind) {
        this.kind = kind;
        this.binding = documentItemBinding;
    }

    @Override
    public final void run() {
        DocumentItemBinding documentItemBinding = this.binding;
        switch (this.kind) {
            case 0:
                documentItemBinding.dispatch(new StatusCode(3));
                return;
            default:
                ((Handle) ((ComponentHolder) ((ServiceContext) documentItemBinding.owner).component).handle).release();
                return;
        }
    }
}
