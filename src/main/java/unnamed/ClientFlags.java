package unnamed;

/** Client-side flags of shared configuration storage (see SharedStorageInfo). */
public interface ClientFlags {
}
