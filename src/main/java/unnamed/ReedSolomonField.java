package unnamed;

/** Galois field GF(size) built from a primitive polynomial, with exp/log tables. */
public final class ReedSolomonField {
    /** The QR code field: x^8 + x^4 + x^3 + x^2 + 1, generator base 0. */
    public static final ReedSolomonField QR_CODE_FIELD = new ReedSolomonField(0x011D, 256, 0);
    public final int[] expTable;
    public final int[] logTable;
    public final int size;
    /** True when the generator polynomial starts at alpha^1 instead of alpha^0. */
    public final boolean baseOne;
    public final GenericPoly zero;
    public final GenericPoly one;

    public ReedSolomonField(int primitive, int size, int generatorBase) {
        this.size = size;
        this.baseOne = generatorBase == 1;
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x *= 2;
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new GenericPoly(this, new int[]{0});
        one = new GenericPoly(this, new int[]{1});
    }

    public GenericPoly buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return zero;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GenericPoly(this, coefficients);
    }

    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        return expTable[size - logTable[a] - 1];
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }
}
