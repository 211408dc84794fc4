package unnamed;

/** Stands for media3's LeafBox: a box with its data. */
public final class Leaf extends TreeNode {
    public final byte[] data;

    public Leaf(int id, byte[] data) {
        super((byte) 1, id);
        this.data = data;
    }
}
