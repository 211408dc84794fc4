/*
 * Provides double helpers: log2Ceiling returns the base-two logarithm rounded up, isPowerOfTwo
 * tests the mantissa bits and serves log2Ceiling, and isMathematicalInteger compares the
 * mantissa's trailing zeros with the exponent.
 */
package unnamed;

import java.math.RoundingMode;

public abstract class DoubleMath {
   public static final int ZERO;

   static {
      ZERO = 0;
      Math.log(2.0D);
   }

   public static int log2Ceiling(double value) {
      RoundingMode mode = RoundingMode.CEILING;
      boolean valid = value > 0.0D && DoubleBits.isNormalValue(value);
      // Rejects through Checks.require any value that is not positive or fails
      // DoubleBits.isNormalValue, so zero and negatives never reach the exponent logic.
      Checks.require("x must be positive and finite", valid);
      int exponent = Math.getExponent(value);
      // Exponents below -1022 mark subnormal values; they are multiplied by the constant, and 52
      // is subtracted from the recursive result to undo that scaling.
      if (Math.getExponent(value) < -1022) {
         return log2Ceiling(value * 4.503599627370496E15D) - 52;
      } else {
         boolean sideMatches;
         boolean notPowerOfTwo;
         switch (mode) {
         case UNNECESSARY:
            Assertions.check(isPowerOfTwo(value));
            break;
         case FLOOR:
            break;
         // With the mode fixed at CEILING, the result is the exponent, raised by one unless the
         // value is an exact power of two: 5.0 has exponent 2 and gives 3, 8.0 has exponent 3 and
         // stays 3, and 0.75 has exponent -1 and gives 0.
         case CEILING:
            if (!isPowerOfTwo(value)) {
               ++exponent;
            }
            break;
         case DOWN:
            if (exponent < 0) {
               sideMatches = true;
            } else {
               sideMatches = false;
            }

            if (!isPowerOfTwo(value)) {
               notPowerOfTwo = true;
            } else {
               notPowerOfTwo = false;
            }

            if (sideMatches & notPowerOfTwo) {
               ++exponent;
            }
            break;
         case UP:
            if (exponent >= 0) {
               sideMatches = true;
            } else {
               sideMatches = false;
            }

            if (!isPowerOfTwo(value)) {
               notPowerOfTwo = true;
            } else {
               notPowerOfTwo = false;
            }

            if (sideMatches & notPowerOfTwo) {
               ++exponent;
            }
            break;
         case HALF_EVEN:
         case HALF_UP:
         case HALF_DOWN:
            // significand scaled into [1, 2)
            value = Double.longBitsToDouble(Double.doubleToRawLongBits(value) & 4503599627370495L | 0x3ff0000000000000L);
            if (value * value > 2.0D) {
               ++exponent;
            }
            break;
         default:
            Errors.unreachable();
            return 0;
         }

         return exponent;
      }
   }

   public static boolean isMathematicalInteger(double value) {
      boolean result;
      // Zero passes at once; any other value passes when 52 minus its mantissa's trailing zero
      // bits is at most its exponent, so every value with an exponent of 52 or more qualifies.
      if (DoubleBits.isNormalValue(value) && (value == 0.0D || 52 - Long.numberOfTrailingZeros(DoubleBits.doubleToMantissaBits(value)) <= Math.getExponent(value))) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static boolean isPowerOfTwo(double value) {
      boolean notPositive = false;
      boolean noMatch = false;
      boolean result = notPositive;
      if (value > 0.0D) {
         result = notPositive;
         if (DoubleBits.isNormalValue(value)) {
            long bits = DoubleBits.doubleToMantissaBits(value);
            result = noMatch;
            // bits & (bits - 1) clears the lowest set bit, so it is zero only when the mantissa
            // bits have at most one bit set; values that are not positive or fail isNormalValue
            // stay false.
            if ((bits & bits - 1L) == 0L) {
               result = true;
            }
         }
      }

      return result;
   }
}
