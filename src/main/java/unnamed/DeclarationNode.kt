package unnamed

// A model of Kotlin declarations as seen by reflection: what a declaration is, where it is declared
// and how two of them compare. MediaHelpers (equivalence for overrides), ItemComparator (member
// order) and DeclarationUtils (inline classes) work on it.

/** A simple or special name; identifier is the text without any special markers. */
class SymbolName(@JvmField val identifier: String) {
    fun asText(): String = identifier

    override fun equals(other: Any?) = other is SymbolName && other.identifier == identifier

    override fun hashCode() = identifier.hashCode()

    override fun toString() = identifier
}

interface DeclarationNode {
    fun getName(): SymbolName

    /** The declaration this one is declared in; null for a top-level package. */
    fun getContainer(): DeclarationNode?

    /** True for a declaration only visible inside a function body. */
    fun hasLocalVisibility(): Boolean
}

/** Where a declaration came from, e.g. its source file. */
interface SourceRef

interface MultiplatformNode : DeclarationNode {
    fun isExpect(): Boolean
}

interface ClassifierNode : DeclarationNode {
    /** The key of the type this classifier makes; equal keys mean the same type. */
    fun typeKey(): Any?
}

interface ClassNode : ClassifierNode, MultiplatformNode {
    fun isEnumEntry(): Boolean

    fun getFullName(): SymbolName

    fun getValueRepresentation(): ValueRepresentation?
}

interface TypeAliasNode : ClassifierNode

interface TypeParameterNode : ClassifierNode {
    fun getIndex(): Int
}

interface CallableNode : DeclarationNode {
    fun getReceiverParameter(): Any?

    /** The classifiers of the value parameter types, in order. */
    fun getParameterClassifiers(): List<ClassifierNode?>

    fun sourceElement(): SourceRef?
}

/** kind: 0 declaration, 1 fake override, 2 delegation, 3 synthesized. */
interface OverridableNode : CallableNode, MultiplatformNode {
    fun getKind(): Int

    fun overriddenNodes(): Collection<OverridableNode>
}

interface FunctionNode : OverridableNode

interface ConstructorNode : CallableNode

interface VariableNode : CallableNode

interface PropertyNode : VariableNode, OverridableNode

/** A package part: two parts with equal keys are the same package. */
interface ParameterNode : DeclarationNode

interface ParameterNodeImpl : ParameterNode {
    val key: Any?
}

/** How a value class is laid out: one underlying property (inline) or several fields. */
interface ValueRepresentation {
    fun hasProperty(name: SymbolName): Boolean
}

class InlineRepresentation(@JvmField val propertyName: SymbolName, @JvmField val underlyingType: Any?) : ValueRepresentation {
    override fun hasProperty(name: SymbolName) = name == propertyName
}

class MultiFieldRepresentation(private val names: List<SymbolName>) : ValueRepresentation {
    override fun hasProperty(name: SymbolName) = name in names
}

/**
 * Decides whether one callable can override another: same name, same kind, the same receiver
 * presence and pairwise equal value parameter types, with equality deciding on the types.
 */
class OverrideChecker(private val equality: (ClassifierNode?, ClassifierNode?) -> Boolean) {
    fun check(superNode: CallableNode, subNode: CallableNode, context: Any?, checkReturnType: Boolean): OverrideOutcome {
        val superTypes = superNode.getParameterClassifiers()
        val subTypes = subNode.getParameterClassifiers()
        val matches = superNode.getName() == subNode.getName()
                && (superNode is PropertyNode) == (subNode is PropertyNode)
                && (superNode.getReceiverParameter() == null) == (subNode.getReceiverParameter() == null)
                && superTypes.size == subTypes.size
                && superTypes.indices.all { equality(superTypes[it], subTypes[it]) }
        return OverrideOutcome(if (matches) 1 else 0)
    }
}

/** The outcome of an override check; code 1 means overridable. */
class OverrideOutcome(private val code: Int) {
    fun code() = code
}

/** The getter of a property; property is the property it reads. */
abstract class PropertyGetterNode(@JvmField val property: PropertyNode) : FunctionNode

/** A use of a type: its constructor names the classifier, and it may be marked nullable. */
interface TypeNode {
    fun getConstructor(): TypeConstructorNode

    fun isMarkedNullable(): Boolean
}

interface TypeConstructorNode {
    /** The classifier the type is made from; null when it has none. */
    fun getDescriptor(): ClassifierNode?
}

/** A type that is not flexible: one classifier with one nullability. */
interface SimpleTypeNode : TypeNode

object TypeNullability {
    @JvmStatic
    fun isNullable(type: TypeNode): Boolean = type.isMarkedNullable()
}
