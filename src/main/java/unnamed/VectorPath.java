package unnamed;

import androidx.core.graphics.PathParser;

/** Stands for VectorDrawableCompat's VPath: path data with a fill type (0 winding, else even-odd). */
public abstract class VectorPath extends VectorNode {
    public PathParser.PathDataNode[] nodes;
    public String pathName;
    public int fillType;

    public VectorPath() {
    }

    public VectorPath(VectorPath copy) {
        this.pathName = copy.pathName;
        this.nodes = copy.nodes == null ? null : PathParser.deepCopyNodes(copy.nodes);
        this.fillType = copy.fillType;
    }
}
