package unnamed;

import java.util.Arrays;
import java.util.List;

/** Colours for sender names in group chats; a sender keeps one colour by name hash. */
public final class NameColors {
    public static final NameColors instance = new NameColors();

    public final List<Integer> colors = Arrays.asList(
            0xFFE53935, 0xFF8E24AA, 0xFF3949AB, 0xFF039BE5, 0xFF00897B,
            0xFF43A047, 0xFFF4511E, 0xFF6D4C41, 0xFFD81B60, 0xFF5E35B1);

    private NameColors() {
    }
}
