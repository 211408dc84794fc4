package unnamed;

/** The score an Evaluator gives. */
public final class EvaluationResult {
    public final Object score;

    public EvaluationResult(Object score) {
        this.score = score;
    }

    public Object getScore() {
        return score;
    }
}
