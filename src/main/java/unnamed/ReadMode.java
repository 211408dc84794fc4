/** Stands for kotlinx-serialization's WriteMode: the kind of structure being decoded. */
package unnamed;

public enum ReadMode {
    OBJ, LIST, MAP, POLY_OBJ
}
