/*
 * Binds an array of Java values to the numbered parameters of a SQLite statement, choosing the
 * bind call from each value's runtime type.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

public abstract class ArgumentBinder {
    public static ScannerHelper binderFactory;

    /**
     * A null array binds nothing. Otherwise element i goes to parameter i + 1, and the first
     * unsupported value throws after the values before it are already bound.
     */
    public static void bindArguments(SQLiteStatement statement, Object[] objArr) {
        if (objArr != null) {
            int length = objArr.length;

            int i = 0;
            while (i < length) {
                Object obj = objArr[i];
                // statement parameters are 1-based
                int i2 = i + 1;
                if (obj == null) {
                    statement.bindNull(i2);
                } else if (obj instanceof byte[]) {
                    statement.bindBlob(i2, (byte[]) obj);
                } else if (obj instanceof Float) {
                    // Floats are widened to double. For example, 0.1f binds as
                    // 0.10000000149011612.
                    statement.bindDouble(i2, (double) ((Float) obj).floatValue());
                } else if (obj instanceof Double) {
                    statement.bindDouble(i2, (Double) obj);
                } else if (obj instanceof Long) {
                    statement.bindLong(i2, (Long) obj);
                } else if (obj instanceof Integer) {
                    // Integer, Short and Byte are all widened to long.
                    statement.bindLong(i2, (long) ((Integer) obj));
                } else if (obj instanceof Short) {
                    statement.bindLong(i2, (long) ((Short) obj));
                } else if (obj instanceof Byte) {
                    statement.bindLong(i2, (long) ((Byte) obj));
                } else if (obj instanceof String) {
                    statement.bindText(i2, (String) obj);
                } else if (obj instanceof Boolean) {
                    Boolean bool = (Boolean) obj;
                    // Booleans are stored as 1 or 0.
                    statement.bindLong(i2, bool ? 1L : 0L);
                } else {
                    // Any other type, for example a Character or a Date, is rejected.
                    throw new IllegalArgumentException("Cannot bind " + obj + " at index " + i2 +" Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
                }
                // Moves to the next element. i2 already holds i + 1.
                i = i2;
            }

        }
    }
}
