/** Stands for the parameters parse functions registered with Tink. */
package unnamed;

public final class ParameterParsers {
    public static final ParameterParsers CMAC = new ParameterParsers();

    private ParameterParsers() {
    }
}
