/*
 * Singleton encoder that accepts no value: encode always throws what ProtoErrors.unsupported
 * builds for the input.
 */
package unnamed;

public final class UnsupportedEncoder implements Encoder {
  public static final UnsupportedEncoder INSTANCE = new UnsupportedEncoder();

  static {
    ProtoBuilder.build(ProtoBuilder.withType(ProtoEvent.class, ProtoBuilder.withTag(ProtoBuilder.withType(ProtoEvent.class, ProtoBuilder.withTag(ProtoBuilder.withType(ProtoEvent.class, new ProtoOption(1)), 2)), 3)));
  }

  @Override
  public final void encode(Object from, Object to) {
    throw ProtoErrors.unsupported(from);
  }
}
