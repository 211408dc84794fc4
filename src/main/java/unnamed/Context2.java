/** Stands for kotlinx-serialization's JsonConfiguration (the settings a Json instance keeps). */
package unnamed;

public class Context2 implements JsonOptions {
    public final boolean isLenient;
    public final boolean explicitNulls;
    public final String prettyPrintIndent;
    public final String classDiscriminator;
    public final boolean useAlternativeNames;
    public final DiscriminatorMode classDiscriminatorMode;

    public Context2(boolean isLenient, boolean explicitNulls, String prettyPrintIndent, String classDiscriminator,
            boolean useAlternativeNames, DiscriminatorMode classDiscriminatorMode) {
        this.isLenient = isLenient;
        this.explicitNulls = explicitNulls;
        this.prettyPrintIndent = prettyPrintIndent;
        this.classDiscriminator = classDiscriminator;
        this.useAlternativeNames = useAlternativeNames;
        this.classDiscriminatorMode = classDiscriminatorMode;
    }
}
