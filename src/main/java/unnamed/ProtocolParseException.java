/*
 * An IOException for failed protocol-message parsing. The static factories return, rather than
 * throw, an exception with a fixed message for each kind of failure, so callers use them in a
 * throw statement. invalidWireType returns an InvalidWireTypeException instead.
 */
package unnamed;

import java.io.IOException;

public class ProtocolParseException extends IOException {
  
  public ProtocolParseException(String description) {
    super(description);
  }
  
  public ProtocolParseException(String description, Throwable ex) {
    super(description, ex);
  }

  /**
   * Each factory builds a new exception per call, so no instance is shared between failures.
   */
  public static ProtocolParseException malformedVarint() {
    return new ProtocolParseException("CodedInputStream encountered a malformed varint.");
  }
  
  public static ProtocolParseException negativeSize() {
    return new ProtocolParseException("CodedInputStream encountered an embedded string or message" +
        " which claimed to have negative size.");
  }
  
  public static ProtocolParseException truncatedMessage() {
    return new ProtocolParseException("While parsing a protocol message, the input ended " +
        "unexpectedly in the middle of a field.  This could mean either that the " +
        "input has been truncated or that an embedded message misreported its own length.");
  }

  public static ProtocolParseException invalidUtf8() {
    return new ProtocolParseException("Protocol message had invalid UTF-8.");
  }

  public static InvalidWireTypeException invalidWireType() {
    return new InvalidWireTypeException("Protocol message tag had invalid wire type.");
  }
  
  /**
   * Carried with the exception; the constructors here leave it false.
   */
  public boolean truncated;

  /** The message read before the failure, for callers that merge what was read. */
  public Object unfinishedMessage;
}
