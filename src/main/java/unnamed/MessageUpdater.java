package unnamed;

/** Changes a report message through its builder. */
public interface MessageUpdater {
    void update(ReportProtoBuilder builder);
}
