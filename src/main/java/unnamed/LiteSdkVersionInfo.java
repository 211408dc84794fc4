package unnamed;

/** Stands for the ads SDK's lite-SDK version record type returned by the mobile-ads service. */
public interface LiteSdkVersionInfo {
}
