/** Stands for kotlinx-serialization's JsonConfiguration as a JsonImpl receives it. */
package unnamed;

public final class Context extends Context2 {
    public Context(boolean isLenient, boolean explicitNulls, String prettyPrintIndent, String classDiscriminator,
            boolean useAlternativeNames, DiscriminatorMode classDiscriminatorMode) {
        super(isLenient, explicitNulls, prettyPrintIndent, classDiscriminator, useAlternativeNames, classDiscriminatorMode);
    }
}
