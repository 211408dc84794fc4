/*
 * Static helpers for text and input. escapeBytes renders bytes as escaped text, readInt reads one
 * decimal integer line from a DataSource, and parseVaryHeaders gathers the field names listed in
 * Vary headers.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public abstract class ProtoUtil {

  /**
   * Escapes backslash, quote characters and bytes that are not printable ASCII; bytes without
   * a special case become 3-digit octal sequences.
   */
  public static String escapeBytes(ByteString input) {
    StringBuilder builder = new StringBuilder(input.size());
    for (int i = 0; i < input.size(); i++) {
      byte b = input.byteAt(i);
      switch (b) {
        case 0x07: builder.append(""); break;
        case '\b': builder.append(""); break;
        case '\f': builder.append(""); break;
        case '\n': builder.append(""); break;
        case '\r': builder.append(""); break;
        case '\t': builder.append(""); break;
        case 0x0b: builder.append(""); break;
        case '\\': builder.append("\\\\"); break;
        case '\'': builder.append("\\\'"); break;
        case '"' : builder.append("\\\""); break;
        default:
          // Printable ASCII is copied as is. Bytes are signed, so any byte from 0x80 up is
          // negative and falls through to the octal form.
          if (b >= 0x20 && b <= 0x7e) {
            builder.append((char) b);
          } else {
            builder.append('\\');
            // Masking keeps sign extension out of the digits: byte 0x80 is -128 and gives the
            // digits 2, 0 and 0, so it prints as \200.
            builder.append((char) ('0' + ((b >>> 6) & 3)));
            builder.append((char) ('0' + ((b >>> 3) & 7)));
            builder.append((char) ('0' + ((b      ) & 7)));
          }
          break;
      }
    }
    return builder.toString();
  }


  public static String describe(MessageData message) {
    TextCodec codec = TextCodec.DEFAULT;
    return ByteSequence.of(message.bytes).transform("").asText();
  }

  public static int readInt(DataSource source) {
    try {
      try {
        long value = 0L;
        long i = 0;

        SourceBuffer buffer = source.buffer;
        source.require(1L);
        // Requests one more byte on each pass until a non-digit appears, so the whole number is
        // buffered before readDecimalLong. A '-' is accepted only at index 0.
        while (source.request(i + 1)) {
          byte c = buffer.getByte(i);
          if ((c < '0' || c > '9') && (i != 0 || c != '-')) {
            if (i == 0) {
              Radix.check(16);
              throw new NumberFormatException("Expected a digit or '-' but was 0x" + Integer.toString(c, 16));
            }
            break;
          }
          i++;
        }

        value = buffer.readDecimalLong();

        String message = source.readLine(Long.MAX_VALUE);
        // Rejects negative values, values above Integer.MAX_VALUE and any text after the number on
        // the line. For example, 42x reads 42, leaves x, and throws with "42x" in the message.
        if (value < 0 || value > Integer.MAX_VALUE || message.length() > 0) {
          throw new IOException("expected an int but was \"" + value + message + "\"");
        }
        return (int) value;
      } catch (NumberFormatException e) {
        IoErrors.fail(e.getMessage());
        return 0;
      }
    } catch (Throwable t) {
      // Rethrows checked exceptions without declaring them.
      throw sneakyThrow(t);
    }
  }

  /** Collects the field names listed in Vary headers, ignoring case. */
  public static Set parseVaryHeaders(HeaderList headers) {
    Set result = null;

    for (int i = 0, size = headers.size(); i < size; i++) {
      if (!"Vary".equalsIgnoreCase(HeaderUtil.nameAt(headers, i))) {
        continue;
      }

      String value = HeaderUtil.valueAt(headers, i);
      // Created only when a Vary header appears; otherwise EmptySet.INSTANCE is returned.
      if (result == null) {
        // With case-insensitive ordering, Accept and accept count once, and the first spelling
        // seen is kept.
        result = new TreeSet(String.CASE_INSENSITIVE_ORDER);
      }
      for (String varyField : (List<String>) TextUtil.split(value, new char[]{','})) {
        result.add(TextUtil.trim(varyField).toString());
      }
    }

    return result != null ? result : EmptySet.INSTANCE;
  }

  /**
   * Generics are erased, so the cast to T is not checked at run time and the throwable leaves
   * unchanged. The RuntimeException return type lets callers write throw, so the compiler treats
   * the call as ending the method.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
