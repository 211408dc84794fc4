/** The shared frozen empty ProtoList. */
package unnamed;

public final class ProtoLists {
    public static final ProtoList EMPTY = ProtoArrayList.EMPTY;
    public static final ProtoList EMPTY_LIST = ProtoArrayList.EMPTY;
}
