package unnamed;

/** Int-valued enums: the values of an enum with the given number of constants are 1 to count. */
public final class IntEnums {
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
