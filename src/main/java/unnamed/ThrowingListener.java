/*
 * A shared Encoder whose encode always throws the exception Errors.forValue builds from the event,
 * so nothing is encoded. Loading the class also registers, once, an annotation descriptor built
 * from TagAnnotation.
 */
package unnamed;

public final class ThrowingListener implements Encoder {
  public static final ThrowingListener INSTANCE =
      new ThrowingListener();

  static {
    Class<TagAnnotation> tagType = TagAnnotation.class;
    Descriptors.register(
        Descriptors.annotate(
            TagAnnotation.class,
            Descriptors.withIndex(Descriptors.annotate(tagType, new TagValue(1)), 2)));
  }

  @Override
  public void encode(Object event, Object eventListener) {
    throw Errors.forValue(event);
  }
}
