package unnamed;

import com.google.android.material.shadow.ShadowRenderer;

/** Stands for material's ShadowRenderer: paints the edge and corner shadows of a shape path. */
public class LayerStyle extends ShadowRenderer {
    public LayerStyle() {
    }

    public LayerStyle(int color) {
        super(color);
    }
}
