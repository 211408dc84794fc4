package unnamed;

/** The context an Evaluator scores in. */
public interface ScoringContext {
}
