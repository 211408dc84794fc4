package unnamed;

import android.graphics.Matrix;

import java.util.ArrayList;

/** Stands for VectorDrawableCompat's VGroup: child nodes under a local transform. */
public class VectorGroup extends VectorNode {
    public final Matrix stackedMatrix = new Matrix();
    public final Matrix localMatrix = new Matrix();
    public final ArrayList<VectorNode> children = new ArrayList<>();
    public String groupName;

    public VectorGroup() {
    }

    /** A deep copy; every named group and path of the copy is registered in targets. */
    public VectorGroup(VectorGroup copy, KeyedMap targets) {
        this.groupName = copy.groupName;
        if (this.groupName != null) {
            targets.put(this.groupName, this);
        }
        this.localMatrix.set(copy.localMatrix);
        for (VectorNode child : copy.children) {
            if (child instanceof VectorGroup) {
                this.children.add(new VectorGroup((VectorGroup) child, targets));
            } else {
                VectorPath path;
                if (child instanceof VectorFullPath) {
                    path = new VectorFullPath((VectorFullPath) child);
                } else {
                    path = new VectorClipPath((VectorClipPath) child);
                }
                this.children.add(path);
                if (path.pathName != null) {
                    targets.put(path.pathName, path);
                }
            }
        }
    }
}
