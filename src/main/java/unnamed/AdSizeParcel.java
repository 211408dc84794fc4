package unnamed;

/** Stands for the ads SDK's AdSizeParcel type of the ad manager interface. */
public class AdSizeParcel {
}
