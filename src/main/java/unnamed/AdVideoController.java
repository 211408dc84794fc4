package unnamed;

/** Stands for the ads SDK's video controller of a native ad. */
public class AdVideoController {
}
