/** Stands for kotlin-reflect's MemberScopeImpl: the base of member scopes. */
package unnamed;

public abstract class AbstractMemberIndex implements MemberIndex {
}
