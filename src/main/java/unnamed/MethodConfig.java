/*
 * Holds a fixed snapshot of one method's settings, copied field by field from a
 * MethodConfigBuilder. The handler comes from the builder's owner, so builder.owner must be
 * non-null or construction throws NullPointerException.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodConfig {
    public final MethodHandler handler;
    public final Method method;
    public final RequestOptions options;
    public final boolean flagH;
    public final boolean flagI;
    public final boolean flagG;
    /**
     * This is the builder's own array reference and is not copied, so later changes through the
     * builder would show here.
     */
    public final MethodParameter[] parameters;
    public final boolean flagK;
    public final String name;
    public final String path;
    public final RetryPolicy retryPolicy;

    public MethodConfig(MethodConfigBuilder builder) {
        this.method = builder.method;
        this.handler = builder.owner.handler;
        this.name = builder.name;
        this.path = builder.path;
        this.options = builder.options;
        this.retryPolicy = builder.retryPolicy;
        this.flagG = builder.flagG;
        this.flagH = builder.flagH;
        this.flagI = builder.flagI;
        this.parameters = builder.parameters;
        this.flagK = builder.flagK;
    }

}
