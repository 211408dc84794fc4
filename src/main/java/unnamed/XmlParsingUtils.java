/*
 * Static helpers for XmlPullParser: finding an attribute by name, and testing whether the current
 * event is a start or end tag with a given name. Two further helpers read the IEEE 754 bit layout
 * of a double.
 */
package unnamed;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class XmlParsingUtils {

    public static String findAttributeValue(XmlPullParser xmlPullParser, String str) {
        // The attributes are scanned in order and the first exact, case-sensitive name match wins;
        // when there is no match, the result is null.
        for (int i = 0; i < xmlPullParser.getAttributeCount(); i++) {
            if (xmlPullParser.getAttributeName(i).equals(str)) {
                return xmlPullParser.getAttributeValue(i);
            }
        }
        return null;
    }

    public static long doubleToMantissaBits(double d) {
        // NaN and infinity fail the check and are rejected before any bits are read.
        ArgumentChecks.require("not a normal value", isNormalValue(d));
        int exponent = Math.getExponent(d);
        long j = Double.doubleToRawLongBits(d) & 4503599627370495L;
        // The low 52 fraction bits are kept. For a normal value the implicit leading bit 2^52 is
        // added, so 1.0 gives 4503599627370496. Zero and subnormal values (exponent -1023) are
        // shifted left by one instead.
        return exponent == -1023 ? j << 1 : j | 4503599627370496L;
    }

    public static boolean isEndTagOf(XmlPullParser xmlPullParser, String str) throws XmlPullParserException {
        // Event type 3 is XmlPullParser.END_TAG, and 2 is START_TAG in isStartTagOf.
        return xmlPullParser.getEventType() == 3 && xmlPullParser.getName().equals(str);
    }

    public static boolean isNormalValue(double d) {
        // Math.getExponent returns 1024 only for NaN and infinity, so this is true for every
        // finite value, including zero and subnormals.
        return Math.getExponent(d) <= 1023;
    }

    public static boolean isStartTagOf(XmlPullParser xmlPullParser, String str) throws XmlPullParserException {
        return xmlPullParser.getEventType() == 2 && xmlPullParser.getName().equals(str);
    }
}
