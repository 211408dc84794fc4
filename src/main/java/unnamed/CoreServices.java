package unnamed;

/** Stands for the ads SDK's core services handed to its components. */
public class CoreServices {
}
