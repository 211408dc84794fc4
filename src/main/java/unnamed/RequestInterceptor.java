/*
 * Turns a fragment binding into an intercept result, possibly throwing IOException.
 */
package unnamed;

import java.io.IOException;

public interface RequestInterceptor {
    InterceptResult intercept(FragmentBinding fragmentBinding) throws IOException;
}
