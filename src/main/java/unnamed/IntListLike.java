/** Stands for protobuf-lite's Internal.IntList. */
package unnamed;

public interface IntListLike {
    int getInt(int index);

    void addInt(int value);
}
