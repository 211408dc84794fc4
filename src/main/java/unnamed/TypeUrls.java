/** Builds TypeUrl values from type URL strings. */
package unnamed;

public final class TypeUrls {
    public static TypeUrl of(String typeUrl) {
        return new TypeUrl(KeyUtil.toBytes(typeUrl));
    }
}
