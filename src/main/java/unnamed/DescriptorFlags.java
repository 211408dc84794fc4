package unnamed;

/** Read before value representations are looked up; nothing sets it, so it stays 0. */
public final class DescriptorFlags {
    public static int current;
}
