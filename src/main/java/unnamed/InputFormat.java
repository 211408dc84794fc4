package unnamed;

/** Formats of a detector's input image. */
public enum InputFormat {
    BITMAP, BYTEARRAY, BYTEBUFFER, MEDIA_IMAGE
}
