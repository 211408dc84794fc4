/*
 * Single-method contract mapping a DataStoreRequest to an arbitrary result object.
 */
package unnamed;

public interface Transformer {
    Object apply(DataStoreRequest dataStoreRequest);
}
