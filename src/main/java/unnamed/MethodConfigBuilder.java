package unnamed;

import java.lang.reflect.Method;

/** Stands for Retrofit's RequestFactory.Builder: what parsing a service method found. */
public final class MethodConfigBuilder {
    public final ApiClient owner;
    public final Method method;
    public String name;
    public String path;
    public RequestOptions options;
    public RetryPolicy retryPolicy;
    public boolean flagG;
    public boolean flagH;
    public boolean flagI;
    public boolean flagK;
    public MethodParameter[] parameters;

    public MethodConfigBuilder(ApiClient owner, Method method) {
        this.owner = owner;
        this.method = method;
    }
}
