/** Stands for Tink's ParametersSerializer entry: the parameters class it serializes. */
package unnamed;

public final class KeyParamsFactory {
    public final Class parametersClass;

    public KeyParamsFactory(Class parametersClass) {
        this.parametersClass = parametersClass;
    }
}
