package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Throws the NullPointerException of a binding whose required view is missing. */
public final class ExceptionHelper {
    public static void throwNullPointer(String message) {
        Intrinsics.throwJavaNpe(message);
    }
}
