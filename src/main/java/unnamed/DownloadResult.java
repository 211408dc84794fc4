package unnamed;

/** The outcome of a download run: 0 when every item succeeded, else the first failure's code (-3: an error was thrown). */
public final class DownloadResult {
    public final int code;

    public DownloadResult(int code) {
        this.code = code;
    }
}
