package unnamed;

/** Stands for the measurement SDK's country code value. */
public final class CountryCode {
    public final String value;

    public CountryCode(String value) {
        this.value = value;
    }
}
