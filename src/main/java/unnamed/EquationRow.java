package unnamed;

import androidx.constraintlayout.core.LinearSystem;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stands for ConstraintLayout's ArrayRow: variable = constantValue + sum of coefficient × variable. */
public class EquationRow {
    public SolverVariable variable;
    public float constantValue;
    public final LinkedHashMap<SolverVariable, Float> variables = new LinkedHashMap<>();

    public void add(SolverVariable variable, float coefficient) {
        Float old = this.variables.get(variable);
        float sum = (old == null ? 0.0f : old) + coefficient;
        if (sum == 0.0f) {
            this.variables.remove(variable);
            variable.removeClientEquation(this);
        } else {
            this.variables.put(variable, sum);
            variable.addClientEquation(this);
        }
    }

    /** Folds a variable with a final value into the constant. */
    public void applyFinalVariable(LinearSystem system, SolverVariable variable, boolean removeFromDefinition) {
        if (variable == null || !variable.isFinalValue) {
            return;
        }
        Float coefficient = this.variables.remove(variable);
        if (coefficient == null) {
            return;
        }
        this.constantValue += variable.computedValue * coefficient;
        if (removeFromDefinition) {
            variable.removeClientEquation(this);
        }
    }

    /** Replaces the defined variable of another row by that row's right-hand side. */
    public void applyRowDefinition(LinearSystem system, EquationRow definition, boolean removeFromDefinition) {
        Float coefficient = this.variables.remove(definition.variable);
        if (coefficient == null) {
            return;
        }
        this.constantValue += definition.constantValue * coefficient;
        for (Map.Entry<SolverVariable, Float> entry : definition.variables.entrySet()) {
            add(entry.getKey(), coefficient * entry.getValue());
        }
        if (removeFromDefinition) {
            definition.variable.removeClientEquation(this);
        }
    }
}
