/** Stands for Tink's ParametersSerializer: a parameters class and its serialize function. */
package unnamed;

public final class ParametersSerializer {
    public final Class parametersClass;
    public final SerializeParametersFunction function;

    public ParametersSerializer(Class parametersClass, SerializeParametersFunction function) {
        this.parametersClass = parametersClass;
        this.function = function;
    }
}
