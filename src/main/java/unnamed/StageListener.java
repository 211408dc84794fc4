package unnamed;

/** Stands for the ads SDK's listener of ad load stages. */
public interface StageListener {
    void onStageScheduled(String stageName);

    void onStageStarted(String stageName, LoadStage stage);

    void onStageFailed(LoadStage stage, String stageName, Throwable error);

    void onStageSucceeded(String stageName, LoadStage stage);
}
