/** Stands for kotlin-reflect's KDeclarationContainerImpl.MemberBelonginess: which members are collected. */
package unnamed;

public enum MemberOrigin {
    DECLARED,
    INHERITED
}
