package unnamed;

/** An element of an enum descriptor; describe() gives its serial name. */
public interface DescriptorEntry {
    String describe();
}
