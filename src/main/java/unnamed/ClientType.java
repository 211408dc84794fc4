package unnamed;

/** Whether the detector's model is bundled (thick) or downloaded (thin). */
public enum ClientType {
    TYPE_THICK, TYPE_THIN
}
