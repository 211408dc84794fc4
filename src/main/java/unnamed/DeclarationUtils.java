/*
 * Answers questions about declarations and types in a descriptor model by walking from a
 * declaration to its containing ClassNode and inspecting that class's ValueRepresentation. An
 * InlineRepresentation carries a propertyName and an underlyingType, while a
 * MultiFieldRepresentation marks the other kind of value class. The methods test whether a class
 * has either representation, whether a property or getter is the one the representation names,
 * whether a declaration is local, and what a type's underlying inline type is. A missing
 * container, class or representation gives false or null rather than an exception.
 */
package unnamed;

public abstract class DeclarationUtils {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        ClassIdFactory.topLevel(new ItemKey("kotlin.jvm.JvmInline"));
    }

    /**
     * Returns true only for a PropertyGetterNode whose property has no receiver and sits directly
     * in a ClassNode whose value representation reports the property's name. Any other callable
     * returns false.
     */
    public static final boolean isInlineParameter(CallableNode declarationDescriptor) {
        if (declarationDescriptor instanceof PropertyGetterNode) {
            PropertyNode descriptor = ((PropertyGetterNode) declarationDescriptor).property;
            if (descriptor.getReceiverParameter() == null) {
                DeclarationNode container = descriptor.getContainer();
                ClassNode classDescriptor = null;
                if (container instanceof ClassNode) {
                    classDescriptor = (ClassNode) container;
                }

                if (classDescriptor != null) {
                    ValueRepresentation scope = classDescriptor.getValueRepresentation();
                    if (scope != null) {
                        SymbolName name = descriptor.getName();
                        // hasProperty is asked of any representation kind, so this check covers
                        // both inline and multi-field classes, unlike isInlineProperty.
                        if (scope.hasProperty(name)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * True when the declaration or one of its containers is an anonymous object or only visible
     * inside a function body.
     */
    public static boolean isLocal(DeclarationNode declaration) {
        // Climbs from the declaration through each container until getContainer returns null. A
        // member of a class nested inside a local or anonymous class therefore also counts as
        // local.
        for (DeclarationNode current = declaration; current != null; current = current.getContainer()) {
            // A ClassNode whose identifier equals the "<no name provided>" placeholder counts as
            // anonymous.
            if ((current instanceof ClassNode && "<no name provided>".equals(current.getName().identifier)) || current.hasLocalVisibility()) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isUnderlyingInlineClass(DeclarationNode declaration) {
        return declaration instanceof ClassNode && ((ClassNode) declaration).getValueRepresentation() instanceof InlineRepresentation;
    }

    public static final boolean isValueClassDescriptor(DeclarationNode declaration) {
        return declaration instanceof ClassNode && ((ClassNode) declaration).getValueRepresentation() instanceof MultiFieldRepresentation;
    }

    /**
     * Properties with a receiver are excluded first. Otherwise the property's name is compared
     * with the propertyName of its class's InlineRepresentation. A MultiFieldRepresentation is not
     * consulted here.
     */
    public static final boolean isInlineProperty(VariableNode property) {
        SymbolName name;
        ClassNode classDescriptor;

        if (property.getReceiverParameter() != null) {
            return false;
        }
        DeclarationNode container = property.getContainer();
        if (container instanceof ClassNode) {
            classDescriptor = (ClassNode) container;
        } else {
            classDescriptor = null;
        }

        if (classDescriptor != null) {
            int i = DescriptorFlags.current;
            ValueRepresentation scope = classDescriptor.getValueRepresentation();
            InlineRepresentation dataScope;
            if (scope instanceof InlineRepresentation) {
                dataScope = (InlineRepresentation) scope;
            } else {
                dataScope = null;
            }
            if (dataScope != null) {
                name = dataScope.propertyName;
            } else {
                name = null;
            }
        } else {
            name = null;
        }
        // When there is no containing ClassNode or no InlineRepresentation, name stays null and is
        // compared as null.
        return ObjectUtils.areEqual(name, property.getName());
    }

    public static final boolean isInlineOrValueClass(DeclarationNode declaration) {
        return isUnderlyingInlineClass(declaration) || isValueClassDescriptor(declaration);
    }

    /**
     * True only when the type's classifier has a MultiFieldRepresentation and the type itself is
     * not nullable. Classes with an InlineRepresentation return false here.
     */
    public static final boolean hasInlineClassReceiver(TypeNode callable) {
        ClassifierNode owner = callable.getConstructor().getDescriptor();
        return owner != null && isValueClassDescriptor(owner) && !TypeNullability.isNullable(callable);
    }

    /**
     * Returns the InlineRepresentation's underlyingType, or null when the classifier is not a
     * ClassNode or has no InlineRepresentation. The cast throws ClassCastException if the stored
     * type is not a SimpleTypeNode.
     */
    public static final SimpleTypeNode getUnderlyingType(TypeNode callable) {
        ClassNode classDescriptor;

        ClassifierNode owner = callable.getConstructor().getDescriptor();
        if (owner instanceof ClassNode) {
            classDescriptor = (ClassNode) owner;
        } else {
            classDescriptor = null;
        }

        if (classDescriptor != null) {
            int i = DescriptorFlags.current;
            ValueRepresentation scope = classDescriptor.getValueRepresentation();
            InlineRepresentation dataScope;
            if (scope instanceof InlineRepresentation) {
                dataScope = (InlineRepresentation) scope;
            } else {
                dataScope = null;
            }

            if (dataScope != null) {
                return (SimpleTypeNode) dataScope.underlyingType;
            }
            return null;
        }
        return null;
    }
}
