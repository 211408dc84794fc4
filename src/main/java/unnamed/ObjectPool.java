/** Stands for kotlinx-serialization's DescriptorSchemaCache: per-descriptor values a Json instance computes once. */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ObjectPool {
    public final byte kind;
    public final ConcurrentHashMap entries = new ConcurrentHashMap();

    public ObjectPool(byte kind) {
        this.kind = kind;
    }
}
