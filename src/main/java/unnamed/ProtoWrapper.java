/*
 * Final concrete ProtoBase that wraps a ProtoMessage and adds no behavior.
 */
package unnamed;

public final class ProtoWrapper extends ProtoBase {
  public ProtoWrapper(ProtoMessage message) {
    super(message);
  }
}
