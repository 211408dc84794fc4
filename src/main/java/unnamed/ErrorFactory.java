package unnamed;

/** Stands for the ads SDK's error parcel factory: a code, its message (empty if none) and the ads error domain. */
public final class ErrorFactory {
    public static AdErrorParcelable create(int code, String message, String domain) {
        return new AdErrorParcelable(code, message == null ? "" : message, domain == null ? "com.google.android.gms.ads" : domain);
    }
}
