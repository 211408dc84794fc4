/** Stands for the parameters serialize functions registered with Tink. */
package unnamed;

public final class ParameterSerializers {
    public static final ParameterSerializers CMAC = new ParameterSerializers();

    private ParameterSerializers() {
    }
}
