/*
 * Abstract subtype of NodeBase that adds no members of its own.
 */
package unnamed;

public abstract class ChildBase extends NodeBase { }
