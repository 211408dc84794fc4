package unnamed;

/** The secret protecting shared configuration storage (see SharedStorageInfo). */
public interface StorageSecret {
}
