package unnamed;

/** Stands for a library tree node: ConstraintLayout's ConstraintWidget, the base of ContainerNode. */
public class TreeNode {
    /** As an mp4 box (media3's Atom): a kind tag and the box type. */
    public byte kind;
    public int id;

    public TreeNode() {
    }

    public TreeNode(byte kind, int id) {
        this.kind = kind;
        this.id = id;
    }

    /** The four characters of a box type, e.g. 0x6D6F6F76 gives "moov". */
    public static String typeName(int type) {
        return "" + (char) ((type >> 24) & 0xFF) + (char) ((type >> 16) & 0xFF) + (char) ((type >> 8) & 0xFF) + (char) (type & 0xFF);
    }
}
