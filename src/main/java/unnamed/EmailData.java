package unnamed;

/** The address of a scanned e-mail barcode. */
public final class EmailData {
    public final String value;

    public EmailData(String value) {
        this.value = value;
    }
}
