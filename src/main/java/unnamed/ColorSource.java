package unnamed;

import android.graphics.Shader;

/** Stands for androidx.core's ComplexColorCompat: a gradient shader or a plain colour. */
public final class ColorSource {
    public final Shader shader;
    public final int color;

    public ColorSource(Shader shader, int color) {
        this.shader = shader;
        this.color = color;
    }
}
