/** Stands for kotlin-reflect's MemberScope: the members declared in a class or package. */
package unnamed;

import java.util.Collection;

public interface MemberScopeRef {
    Collection<Object> getContributedMembers();
}
