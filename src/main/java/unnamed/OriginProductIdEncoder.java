/*
 * Singleton encoder that writes an event's associatedProductId under the field name
 * originAssociatedProductId.
 */
package unnamed;

import java.io.IOException;

public final class OriginProductIdEncoder implements Encoder {
  public static final OriginProductIdEncoder INSTANCE;
  public static final FieldName originAssociatedProductIdField;

  @Override
  public final void encode(Object directive, Object writer) throws IOException {
    // Both casts throw ClassCastException unless the event is also an OriginInfo and the writer is
    // a ValueWriter.
    OriginEvent event = (OriginEvent) directive;
    ValueWriter vWriter = (ValueWriter) writer;
    Integer id = ((OriginInfo) event).associatedProductId;
    vWriter.add(originAssociatedProductIdField, id);
  }

  static {
    OriginProductIdEncoder o = new OriginProductIdEncoder();
    FieldName originId = FieldName.of("originAssociatedProductId");
    INSTANCE = o;
    originAssociatedProductIdField = originId;
  }
}
