package unnamed;

/** Stands for Retrofit's ParameterHandler: puts one argument of a call into the request. */
public abstract class MethodParameter {
}
