package unnamed;

/** An enum descriptor read entry by entry. */
public final class EnumDescriptor extends EnumDescriptorPair {
    public EnumDescriptor(String[] names, DescriptorEntry[] entries) {
        super(names, entries);
    }

    public DescriptorEntry getEntry(int index) {
        return entries[index];
    }
}
