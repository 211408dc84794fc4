package unnamed;

/** Stands for Guava's DoubleUtils, whose members XmlParsingUtils carries. */
public abstract class DoubleBits extends XmlParsingUtils {
}
