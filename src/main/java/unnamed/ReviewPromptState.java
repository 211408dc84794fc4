package unnamed;

// Whether the app review prompt is on screen, so it is not shown twice at once.
public final class ReviewPromptState {
    public static boolean showing;
}
