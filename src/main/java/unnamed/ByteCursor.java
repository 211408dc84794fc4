/*
 * Holder of public cursor fields (capacity, offset, limit, mark, size) over a data object: either
 * a given byte array or a new ByteStore.
 */
package unnamed;

public final class ByteCursor {
  public final Cloneable data;
  public int mark;
  public int size;
  public int offset;
  public int limit;
  public int capacity;

  public ByteCursor(int kind, int capacity, int offset, int limit, int mark, int size, byte[] bytes)
  {
    this.capacity = capacity;
    this.offset = offset;
    this.limit = limit;
    this.mark = mark;
    this.data = bytes;
    this.size = size;
  }

  public ByteCursor()
  {
    this.data = new ByteStore();
  }
}
