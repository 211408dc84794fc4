/** Stands for kotlin's FunctionDescriptor, as far as its receivers (null when absent). */
package unnamed;

public final class CallTarget {
    public final Object dispatchReceiver;
    public final Object extensionReceiver;

    public CallTarget(Object dispatchReceiver, Object extensionReceiver) {
        this.dispatchReceiver = dispatchReceiver;
        this.extensionReceiver = extensionReceiver;
    }
}
