/*
 * Orders SortableItems with every DeferredItem after all others and equal among themselves.
 * Without an evaluator other items compare by sortKey; otherwise the evaluator scores the pair in
 * the given context and NumericConverter turns that score into the result.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class ItemOrderComparator implements Comparator<SortableItem> {
    public final Evaluator evaluator;
    public final ScoringContext context;

    public ItemOrderComparator(Evaluator evaluator, ScoringContext context) {
        this.evaluator = evaluator;
        this.context = context;
    }

    @Override
    public final int compare(SortableItem entryA, SortableItem entryB) {
        if (entryA instanceof DeferredItem) {
            return (entryB instanceof DeferredItem) ? 0 : 1;
        }
        if (entryB instanceof DeferredItem) {
            return -1;
        }
        Evaluator eval = this.evaluator;
        if (eval == null) {
            return entryA.sortKey().compareTo(entryB.sortKey());
        }
        List pair = Arrays.asList(entryA, entryB);
        return (int) NumericConverter.convert(eval.evaluate(this.context, pair).getScore());
    }
}
