/** Stands for a nested lite message of ProtoMessage; none of its fields is read here. */
package unnamed;

public final class FieldGroup extends PlainMessage {
    private static final FieldGroup DEFAULT_INSTANCE = register(new FieldGroup());
}
