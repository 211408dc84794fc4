package unnamed;

/** Stands for WorkManager's Logger.tagWithPrefix: log tags with the WorkManager prefix. */
public final class LogTags {
    public static String buildTag(String tag) {
        return androidx.work.Logger.tagWithPrefix(tag);
    }
}
