package unnamed;

/** Stands for the ads SDK's ad request data. */
public class AdRequestData {
}
