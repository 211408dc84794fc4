/** Stands for kotlin.reflect.KProperty as kotlin-reflect lists the delegated properties of a class. */
package unnamed;

public final class PropertyRef {
    public final String name;

    public PropertyRef(String name) {
        this.name = name;
    }
}
