/*
 * Represents one variable of a linear constraint solver: its id, strength, computed value and the
 * equation rows that reference it. Rows register through addClientEquation. Once the variable gets
 * a final value or a defining row, setFinalValue or updateClientEquations pushes it into every
 * registered row and empties the list. reset returns the fields to a blank state with type 5 so
 * the object can be reused.
 */
package unnamed;

import androidx.constraintlayout.core.LinearSystem;
import java.util.Arrays;

public final class SolverVariable implements Comparable {
    public boolean inGoal;

    public float computedValue;

    public int id = -1;

    public int definitionId = -1;

    public int strength = 0;

    public boolean isFinalValue = false;

    public final float[] strengthVector = new float[9];

    public final float[] goalStrengthVector = new float[9];

    /**
     * Grows by doubling from 16; only the first clientEquationsCount slots are live.
     */
    public EquationRow[] clientEquations = new EquationRow[16];

    public int clientEquationsCount = 0;

    public int usageInRowCount = 0;

    public int type;

    public SolverVariable(int type) {
        this.type = type;
    }

    /**
     * Scans for the same row by reference first, so adding a row twice keeps one entry; when all
     * 16 slots are full the array doubles to 32 before the append.
     */
    public final void addClientEquation(EquationRow row) {
        int i = 0;
        int count;
        EquationRow[] equations;
        while (true) {
            count = this.clientEquationsCount;
            equations = this.clientEquations;
            if (i >= count) {
                break;
            }
            if (equations[i] == row) {
                return;
            }
            i++;
        }
        if (count >= equations.length) {
            equations = Arrays.copyOf(equations, equations.length * 2);
            this.clientEquations = equations;
        }
        int current = this.clientEquationsCount;
        equations[current] = row;
        this.clientEquationsCount = current + 1;
    }

    /**
     * Keeps the remaining rows in order; a row that is not present leaves the list unchanged.
     */
    public final void removeClientEquation(EquationRow row) {
        int count = this.clientEquationsCount;
        for (int i = 0; i < count; i++) {
            if (this.clientEquations[i] == row) {
                // shift the remaining equations down by one slot
                int next;
                for (; i < count - 1; i = next) {
                    EquationRow[] equations = this.clientEquations;
                    next = i + 1;
                    equations[i] = equations[next];
                }
                this.clientEquationsCount--;
                return;
            }
        }
    }

    public final void reset() {
        type = 5;
        strength = 0;
        id = -1;
        definitionId = -1;
        computedValue = 0.0F;
        isFinalValue = false;
        final int count = this.clientEquationsCount;
        for (int i = 0; i < count; i++) {
            this.clientEquations[i] = null;
        }
        this.clientEquationsCount = 0;
        usageInRowCount = 0;
        inGoal = false;
        Arrays.fill(goalStrengthVector, 0.0F);
    }

    @Override
    public final int compareTo(Object o) {
        SolverVariable other = (SolverVariable) o;
        // Orders by id through subtraction, so a variable with id 3 sorts before one with id 7.
        return id - other.id;
    }

    public final void setFinalValue(LinearSystem system, float value) {
        this.computedValue = value;
        this.isFinalValue = true;
        int count = this.clientEquationsCount;
        this.definitionId = -1;
        for (int i = 0; i < count; i++) {
            this.clientEquations[i].applyFinalVariable(system, this, false);
        }
        // The count drops to zero after notifying, so each row is told once and later calls reach
        // no row until rows register again.
        this.clientEquationsCount = 0;
    }

    public final void updateClientEquations(LinearSystem system, EquationRow definition) {
        int count = this.clientEquationsCount;
        for (int i = 0; i < count; i++) {
            this.clientEquations[i].applyRowDefinition(system, definition, false);
        }
        this.clientEquationsCount = 0;
    }

    @Override
    public final String toString() {
        // Prints only the id, so an unassigned variable shows as -1.
        return "" + id;
    }
}
