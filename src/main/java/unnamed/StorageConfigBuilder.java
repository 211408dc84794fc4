/** Stands for the generated lite builder of StorageConfigProto. */
package unnamed;

public final class StorageConfigBuilder extends ErrorWrapper {
    public StorageConfigBuilder(StorageConfigProto defaultInstance) {
        super(defaultInstance);
    }
}
