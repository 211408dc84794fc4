/*
 * Describes one preference by key, default value and type tag; getValue reads the current value
 * from the SharedPreferences in TaskContext.prefContext and converts entries stored under a
 * different type.
 */
package unnamed;

import android.content.SharedPreferences;

public class PrefEntry {
    public String key;
    public Object value;
    public byte type;

    public PrefEntry(
        int pType, String pKey, Object pValue
    ) {
        this.key = pKey;
        this.value = pValue;
        this.type = (byte) pType;
    }

    public static PrefEntry ofLong(long pVal, String pKey) {
        return new PrefEntry(2, pKey, Long.valueOf(pVal));
    }

    public static PrefEntry ofBoolean(String pKey, boolean pVal) {
        return new PrefEntry(1, pKey, Boolean.valueOf(pVal));
    }

    public Object getValue() {
        String key_ = this.key;
        Object value_ = this.value;
        PrefContext pCtx = (PrefContext) TaskContext.prefContext.get();

        // With no preference context the stored default is returned, unless a fallback context is
        // set, in which case StateChecks.fail runs and null is returned.
        if (pCtx == null) {
            if (TaskContext.fallbackContext.get() == null)
                return value_;
            StateChecks.fail();
            return null;
        }

        SharedPreferences sharedPref = pCtx.prefs;
        Object value2 = null;

        // The switch uses the tag minus one, so tag 1 reads a boolean, 2 a long, 3 a double, and
        // anything else reads a string, including the tag 0 left by the no-argument constructor.
        switch (this.type - 1) {
            case 0: {
                boolean defVal = (boolean) value_;
                try {
                    value2 = sharedPref.getBoolean(key_, defVal);
                } catch (ClassCastException e) {
                    value2 = Boolean.valueOf(sharedPref.getString(key_, String.valueOf(defVal)));
                }
                break;
            }

            case 1: {
                long defVal = (long) value_;
                try {
                    value2 = sharedPref.getLong(key_, defVal);
                } catch (ClassCastException e) {
                    value2 = (long) sharedPref.getInt(key_, (int) defVal);
                }
                break;
            }

            case 2: {
                double defVal = (double) value_;
                try {
                    // Doubles are read from a float entry, so precision beyond float is lost; a
                    // string entry is parsed with Double.valueOf instead.
                    value2 = (double) sharedPref.getFloat(key_, (float) defVal);
                } catch (ClassCastException e) {
                    value2 = Double.valueOf(sharedPref.getString(key_, String.valueOf(defVal)));
                }
                break;
            }

            default: {
                return sharedPref.getString(key_, (String) value_);
            }
        }

        return value2;
    }

    public PrefEntry() {
        super();
    }
}
