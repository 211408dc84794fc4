/*
 * Splits a response status line into protocol, three-digit code and message, and throws
 * ProtocolException for any other shape. The prefix sets where the code starts and which protocol
 * is reported, and the checked exception is rethrown through a generic helper so the method need
 * not declare it.
 */
package unnamed;

import java.net.ProtocolException;

public abstract class StatusLineParser {
    public static boolean hasFlagBit(int i) {
        return (i & 32768) != 0;
    }

    public static MapBuilder parseStatusLine(String statusLine) {
        try {
            // Example: "HTTP/1.1 200 OK" has a space at index 8 and '1' at index 7, so it is read
            // as HTTP_1_1 with code "200" from indices 9 to 12 and message "OK".
            boolean startsWith = PathHelper.startsWith(statusLine, "HTTP/1.", false);
            Protocol protocol = Protocol.HTTP_1_0;
            Protocol protocol2 = Protocol.HTTP_1_1;
            int i;
            if (startsWith) {
                i = 9;
                if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                int charAt = statusLine.charAt(7) - 48;
                // Only a minor version digit of 0 or 1 is accepted; any other character at index 7
                // is rejected.
                if (charAt != 0) {
                    if (charAt != 1) {
                        throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                    }
                    protocol = protocol2;
                }
            } else if (PathHelper.startsWith(statusLine, "", false)) {
                i = 4;
            } else {
                if (!PathHelper.startsWith(statusLine, "SOURCETABLE ", false)) {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                // The code follows the 12-character "SOURCETABLE " prefix, and this form is
                // reported as HTTP_1_1.
                i = 12;
                protocol = protocol2;
            }
            if (statusLine.length() < i + 3) {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            Integer code = NumberParser.parseIntOrNull(statusLine.substring(i, i + 3));
            if (code == null) {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            int intValue = code.intValue();
            String string;
            // A line that ends right after the code, such as "HTTP/1.0 404", gets an empty
            // message; anything else must be separated from the code by a space.
            if (statusLine.length() > i + 3) {
                if (statusLine.charAt(i + 3) != ' ') {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                string = statusLine.substring(i + 4);
            } else {
                string = "";
            }
            return new MapBuilder(protocol, intValue, string);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
