package unnamed;

/** An enum's serial descriptor: element names and, at the same positions, their entries. */
public class EnumDescriptorPair {
    public final String[] names;
    public final DescriptorEntry[] entries;

    public EnumDescriptorPair(String[] names, DescriptorEntry[] entries) {
        this.names = names;
        this.entries = entries;
    }
}
