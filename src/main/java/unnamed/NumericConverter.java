package unnamed;

/** Number conversions of evaluated values. */
public final class NumericConverter {
    public static double convert(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1.0 : 0.0;
        }
        return Double.parseDouble(String.valueOf(value));
    }
}
