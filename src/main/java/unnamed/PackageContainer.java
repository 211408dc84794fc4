/** Stands for kotlin-reflect's KPackageImpl: the Java facade class of a Kotlin package and its members. */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class PackageContainer {
    public final Class<?> javaClass;

    public PackageContainer(Class<?> javaClass) {
        this.javaClass = javaClass;
    }

    /** The members of the scope; a package has only declared members, so INHERITED gives none. */
    public Collection<Object> collectMembers(MemberScopeRef scope, MemberOrigin origin) {
        return origin == MemberOrigin.DECLARED ? new ArrayList<>(scope.getContributedMembers()) : new ArrayList<>();
    }
}
