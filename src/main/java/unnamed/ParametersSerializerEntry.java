/** Stands for Tink's ParametersSerializer: a parameters class and its serialize function. */
package unnamed;

public final class ParametersSerializerEntry {
    public final Class parametersClass;
    public final ParameterSerializers function;

    public ParametersSerializerEntry(Class parametersClass, ParameterSerializers function) {
        this.parametersClass = parametersClass;
        this.function = function;
    }
}
