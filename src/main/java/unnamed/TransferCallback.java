package unnamed;

/** Stands for media3's TransferListener: told of bytes moved by a data source. */
public interface TransferCallback {
}
