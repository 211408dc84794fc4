/*
 * Abstract base for MessageContract serializers: subclasses report an element count, supply an
 * iterator and write to an OutputSink, while createFallback defaults to an empty iterator.
 */
package unnamed;

public abstract class AbstractSerializer implements MessageContract {
    public AbstractSerializer() {
    }

    public abstract int getCount();

    public abstract ElementIterator getIterator();

    public ElementIterator createFallback() {
        return ElementIterators.emptyIterator();
    }

    public abstract void write(OutputSink output);

    public AbstractSerializer(int i) {
    }
}
