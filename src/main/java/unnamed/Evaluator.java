package unnamed;

import java.util.List;

/** Scores a list of arguments in a context (used to compare two items). */
public interface Evaluator {
    EvaluationResult evaluate(ScoringContext context, List arguments);
}
