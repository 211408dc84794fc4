/*
 * Holds two boolean preference entries: the ad key flag, which defaults to true, and the
 * instrumentation flag, which defaults to false.
 */
package unnamed;

public abstract class GadsFlags {
    public static final PrefEntry adKeyEnabled;
    public static final PrefEntry adshieldInstrumentationEnabled;
    
    static {
        adKeyEnabled = PrefEntry.ofBoolean("gads:ad_key_enabled", true);
        adshieldInstrumentationEnabled = PrefEntry.ofBoolean("gads:adshield:enable_adshield_instrumentation", false);
    }
}
