/** Stands for kotlin's MemberKindCheck: a check of where a function is declared, with the message it fails with. */
package unnamed;

public abstract class TargetBase {
    public final String description;

    public TargetBase(String description, byte unused) {
        this.description = description;
    }

    public abstract boolean checkTarget(CallTarget target);
}
