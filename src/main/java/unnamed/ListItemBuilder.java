package unnamed;

/** Builds a ListItem; starts as a copy of the option it was made from. */
public final class ListItemBuilder {
    public int bitField0;
    public boolean disabled;
    public ByteData unknownFields;

    public ListItemBuilder(ListItem prototype) {
        this.bitField0 = prototype.bitField0;
        this.disabled = prototype.disabled;
        this.unknownFields = prototype.unknownFields;
    }

    public ListItem build() {
        ListItem item = new ListItem();
        item.bitField0 = bitField0;
        item.disabled = disabled;
        item.unknownFields = unknownFields;
        return item;
    }
}
